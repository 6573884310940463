/*
 * Turns messages posted to this handler into updates on the broadcast player screen, picking the
 * action by the message's what code. The codes cover hearts for likes, danmaku with the sender's
 * photo, a rolling three-line chat list, skip and error dialogs, a chat rejoin that stops the RTMP
 * view, and a like counter. The screen is reached only through a weak reference, so every message
 * first resolves it and is dropped once the screen has been collected.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.model.ChatMessage;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.MiscUtils;

import java.lang.ref.WeakReference;

class BoardCastHandler extends Handler  {
    final StarHistoryBoardCastPlayer player;
     /**
      * handleMessage reaches the screen only through this reference, so queued messages do not
      * keep a destroyed player alive.
      */
     WeakReference<StarHistoryBoardCastPlayer> playerRef;

    public BoardCastHandler(StarHistoryBoardCastPlayer player, StarHistoryBoardCastPlayer rootView) {
        this.player = null;
        this.playerRef = new WeakReference<>(rootView);
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        //页面已销毁则不处理
        StarHistoryBoardCastPlayer player = playerRef.get();
        if(player == null)
            return;

        switch (msg.what) {
            case -113:
                msg.getData().getString("userid");
                break;
            case -112:
                msg.getData().getString("userid");
                break;
            case -114://点赞
                player.mHeartView.addHeart(MiscUtils.randomColor());
                break;
            case 2://有人发送了弹幕。 这张图片不是表示弹幕中的内容的 而是展示用户自定义的头像的
                Bundle data = msg.getData();
                // The sender's photoUrl, the iv_defalut_load view, the danmaku view and the
                // userMes text go to the image loader together in one call.
                ImageLoaderHelper.loadDanmakuImage(data.getString("photoUrl"), player.iv_defalut_load, player.mDanmakuView, data.getString("userMes"));

                break;
            case 3:
                player.chatMessages.add((ChatMessage) msg.obj);
                // Keeps at most three chat lines by removing index 0, the oldest: [a, b, c] plus d
                // becomes [b, c, d].
                if(player.chatMessages.size() > 3) {
                    player.chatMessages.remove(0);
                }

                // The adapter is refreshed before scrolling so the count used for the selection
                // already includes the new line, and selecting count minus 1 pins the list to the
                // newest message.
                player.othersAdapter.notifyDataSetChanged();
                player.lv_others_message.setSelection(player.lv_others_message.getAdapter().getCount() - 1);


                break;
            case 4:
                // The list is redrawn only when the object was actually present; remove matches by
                // equals, so an unknown message changes nothing.
                if(player.chatMessages.remove(msg.obj)) {
                    player.othersAdapter.notifyDataSetChanged();
                    player.lv_others_message.setSelection(player.lv_others_message.getAdapter().getCount() - 1);
                }
                break;
            case 5:
                player.showSkipDialog();
                break;
            case 6:
                player.showErrorDialog();
                break;
            case 7:
                // msg.obj must be the app's own Message model, not android.os.Message, or this
                // cast throws; its text and the current tag go to rejoinChatIfChanged before the
                // RTMP view stops.
                com.minevex.iyobox.model.Message message = (com.minevex.iyobox.model.Message) msg.obj;
                player.rejoinChatIfChanged(player.tag, message.getMessage());
                player.video_view_rtmp.stopPlayback();
                break;
            case 8:
                // Each message of this kind adds exactly one like, shown both as a heart and as
                // the counter text.
                player.loveCount =  player.loveCount + 1;
                player.mHeartView.addHeart(MiscUtils.randomColor());
                player.mTvLoveCount.setText(player.loveCount + "");
                break;

        }
    }
}
