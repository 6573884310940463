package com.minevex.iyobox.activity.starHistoryPlayer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.model.ChatMessage;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.MiscUtils;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler for board-cast events. It dispatches on msg.what and drops messages once the
 * weakly held player is gone.
 */
class BoardCastHandler extends Handler  {
    final StarHistoryBoardCastPlayer player;
     WeakReference<StarHistoryBoardCastPlayer> playerRef;

    public BoardCastHandler(StarHistoryBoardCastPlayer player, StarHistoryBoardCastPlayer rootView) {
        this.player = player;
        this.playerRef = new WeakReference<>(rootView);
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        //页面已销毁则不处理
        if(playerRef.get() == null)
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
            // Expects "photoUrl" and "userMes" in the message data.
            case 2://有人发送了弹幕。 这张图片不是表示弹幕中的内容的 而是展示用户自定义的头像的
                Bundle data = msg.getData();
                ImageLoaderHelper.loadDanmakuImage(data.getString("photoUrl"), this.player.iv_defalut_load, player.mDanmakuView, data.getString("userMes"));

                break;
            case 3:
                // Only the 3 newest chat messages are kept. Adding a fourth removes the oldest at
                // index 0.
                this.player.chatMessages.add((ChatMessage) msg.obj);
                if(this.player.chatMessages.size() > 3) {
                    this.player.chatMessages.remove(0);
                }

                this.player.othersAdapter.notifyDataSetChanged();
                // Scrolls to the last row so the newest message shows. The count is at least 1
                // because an item was just added.
                this.player.lv_others_message.setSelection(this.player.lv_others_message.getAdapter().getCount() - 1);


                break;
            case 4:
                // The list is refreshed only when msg.obj was actually found, matched by equals.
                if(this.player.chatMessages.remove(msg.obj)) {
                    this.player.othersAdapter.notifyDataSetChanged();
                    this.player.lv_others_message.setSelection(this.player.lv_others_message.getAdapter().getCount() - 1);
                }
                break;
            case 5:
                this.player.showSkipDialog();
                break;
            case 6:
                this.player.showErrorDialog();
                break;
            case 7:
                com.minevex.iyobox.model.Message message = (com.minevex.iyobox.model.Message) msg.obj;
                // Rejoins chat with the message text before stopping the RTMP playback.
                this.player.rejoinChatIfChanged(this.player.tag, message.getMessage());
                this.player.video_view_rtmp.stopPlayback();
                break;
            case 8:
                // The like count is increased locally by one per message, and the label shows the
                // new total.
                player.loveCount =  player.loveCount + 1;
                player.mHeartView.addHeart(MiscUtils.randomColor());
                player.mTvLoveCount.setText(player.loveCount + "");
                break;

        }
    }
}
