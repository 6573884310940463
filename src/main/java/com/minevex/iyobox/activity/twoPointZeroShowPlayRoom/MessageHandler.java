/*
 * Message dispatcher for the guest show room, running on the thread that created it. Callers build
 * messages with createMessage or send empty ones, and handleMessage switches on the what code.
 * Depending on the code, it updates the danmaku view, bounded chat lists, gift list, video title,
 * overlay visibility or RTMP playback. Each case reads and writes room fields directly. Removal
 * codes expect the same object an earlier add code carried, and clearPendingMessages drops queued
 * work for a fixed set of codes.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.adapter.TextVoiceMessageAdapter;
import com.minevex.iyobox.event.GuestVideoStateHolder;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.ToastUtils;

import java.lang.ref.WeakReference;

class MessageHandler extends Handler {

    final TwoPointZeroGuestShowPlayRoom room;
    WeakReference<TwoPointZeroGuestShowPlayRoom> roomRef;

    public MessageHandler(TwoPointZeroGuestShowPlayRoom topzeroActivity , TwoPointZeroGuestShowPlayRoom activity) {
        super();
        room = topzeroActivity;
        roomRef = new WeakReference<TwoPointZeroGuestShowPlayRoom>(activity);
    }

    public Message createMessage(int what, Object obj) {
        // obtainMessage returns a pooled Message already targeted at this handler, so the result
        // can go straight to sendMessage or sendMessageDelayed.
        Message msg = obtainMessage();
        if (null == msg) {
            msg = new Message();
        }
        msg.what = what;
        msg.obj = obj;
        return msg;
    }

    /**
     * 移除队列中尚未处理的消息
     */
    public void clearPendingMessages() {
        // Only these codes are dropped. Queued adds such as 2 and 4, title updates (12) and
        // playback switches (15, 16) are still delivered.
        removeMessages(3);
        removeMessages(5);
        removeMessages(7);
        removeMessages(14);
        removeMessages(13);
        removeMessages(1);
        removeMessages(314);
        removeMessages(313);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // Code 1: an empty gift JSON means a plain danmaku, drawn with the sender's photo
                // and the text "username: message". Otherwise the room's gift bitmap for the
                // message is drawn with the room's giftText.
                com.minevex.iyobox.model.Message msgObj = (com.minevex.iyobox.model.Message) msg.obj;
                String packImg = msgObj.getPhoto();
                String danmuMsg = msgObj.getUsername() + ": " + msgObj.getMessage();
                if (TextUtils.isEmpty(msgObj.getGiftJson())) {
                    // 送的是弹幕
                    ImageLoaderHelper.loadDanmakuImage(packImg, room.mLvDanmuPhoto, room.mDanmakuView, danmuMsg);
                } else {
                    // 送的是普通礼物
                    Bitmap giftBitmap = room.getGiftBitmap(msgObj);
                    ImageLoaderHelper.addBitmapDanmaku(room.mDanmakuView, room.giftText, giftBitmap);
                }
                break;
            case 8:
                // Code 8 differs from code 1 only in showing the bare message text without the
                // username prefix and never treating it as a gift.
                com.minevex.iyobox.model.Message danmuMsgObj = (com.minevex.iyobox.model.Message) msg.obj;
                String danmuImg = danmuMsgObj.getPhoto();
                String danmu = danmuMsgObj.getMessage();
                ImageLoaderHelper.loadDanmakuImage(danmuImg, room.mLvDanmuPhoto, room.mDanmakuView, danmu);
                break;
            case 2:
                // Host chat keeps at most three entries: adding a fourth removes index 0, so
                // adding d to [a,b,c] leaves [b,c,d].
                room.hosterChatList.add((com.minevex.iyobox.model.Message) msg.obj);
                if (room.hosterChatList.size() > 3) {
                    room.hosterChatList.remove(0);
                }
                // The adapter is created and bound on the first message only. Later messages just
                // notify it, and the selection scrolls to the newest row.
                if (null == room.msgAdapter) {
                    room.msgAdapter = new TextVoiceMessageAdapter(room, room.hosterChatList);
                    room.mHosterFullChatList.setAdapter(room.msgAdapter);
                }
                room.msgAdapter.notifyDataSetChanged();
                room.mHosterFullChatList.setSelection(room.hosterChatList.size() - 1);
                break;
            case 3:
                // Code 3 removes by object equality and notifies only when something was removed.
                // msgAdapter must already exist, which holds once a code 2 message has been
                // handled.
                if (room.hosterChatList.remove(msg.obj)) {
                    room.msgAdapter.notifyDataSetChanged();
                }
                break;
            case 4:
                // The three-entry overlay list for other users is updated only in landscape and
                // only when the viewer is not the host. A portrait or host message skips the
                // overlay but still reaches the chat record below.
                if (room.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE &&
                        !room.isSelfHost) {
                    // 只有横屏时才更新全屏聊天列表
                    room.othersChatList.add((com.minevex.iyobox.model.Message) msg.obj);
                    if (room.othersChatList.size() > 3) {
                        room.othersChatList.remove(0);
                    }
                    if (room.otherChatAdapter == null) {
                        room.otherChatAdapter = new MessageAdapter(room, room.othersChatList);
                        room.mOthersFullChatList.setAdapter(room.otherChatAdapter);
                    }
                    room.otherChatAdapter.notifyDataSetChanged();
                    room.mOthersFullChatList.setSelection(room.othersChatList.size() - 1);
                }

                // chatRecords has no size cap and grows only while isUserChatting is true, yet its
                // adapter is created and refreshed for every code 4 message.
                if (room.isUserChatting) {
                    room.chatRecords.add((com.minevex.iyobox.model.Message) msg.obj);
                }
                if (room.chatRecordAdapter == null) {
                    room.chatRecordAdapter = new MessageAdapter(room, room.chatRecords);
                    room.mFullChatRecord.setAdapter(room.chatRecordAdapter);
                }
                room.chatRecordAdapter.notifyDataSetChanged();
                room.mFullChatRecord.setSelection(room.chatRecords.size() - 1);
                break;
            case 5:
                // Code 5 removes an overlay message added by code 4. otherChatAdapter must exist,
                // which is only after a landscape, non-host code 4 message.
                if (room.othersChatList.remove(msg.obj)) {
                    room.otherChatAdapter.notifyDataSetChanged();
                }
                break;
            case 7:
                // Code 7 removes a gift message only in landscape; in portrait it stays in
                // guestMessages.
                if (room.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // 只有当前是全屏的情况才进行礼物更新的移除
                    if (room.guestMessages.remove(msg.obj)) {
                        room.giftAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 9:
                GuestVideoStateHolder guestVideoState = new GuestVideoStateHolder();
                EventBus.getInstance().post(guestVideoState);
                break;
            case 106:
                if (null != msg.obj) {
                    room.mHeartView.addGift((String) msg.obj, room.giftNames, room.giftBitmaps);
                }
                break;
            case 10:
                room.refreshRoomInfo();
                break;
            case 12:
                // Code 12 shows pendingText in both the full-screen and the normal title. The
                // sender must set pendingText before sending this code.
                room.mTvFullVideoName.setText(room.pendingText);
                room.mTvCurPlayVideoName.setText(room.pendingText);
                break;
            case 17:
                room.loadGiftInfo();
                break;
            case 14:
                room.mBtnFullShare.setVisibility(View.GONE);
                room.mBtnDanmu.setVisibility(View.GONE);
                room.mRlVoiceMenu.setVisibility(View.GONE);
                room.mFullTileBar.setVisibility(View.GONE);
                room.mRlProMediaContr.setVisibility(View.GONE);
                room.mRlRightMenu.setVisibility(View.GONE);
                room.mBtnShowChatRecord.setVisibility(View.GONE);
                room.mSlUserList.setVisibility(View.GONE);
                room.mRlAllUserSListContraller.setVisibility(View.GONE);
                break;
            case 19:
                room.showEndDialog();
                break;
            case 104:
                DialogUtils.showResMessage(room, R.string.validate_fail);
                break;
            case 18:
                ToastUtils.showToast(room, R.string.audio_capture_fail);
                room.stopVoiceCapture(null);
                break;
            case 15:
                // Code 15 shows the loading indicator and player, hides the offline panel, then
                // restarts RTMP playback. Code 16 reverses this and also resets the host button
                // text.
                room.mLvLoadingRTMP.setVisibility(View.VISIBLE);
                room.mRtmpPlayer.setVisibility(View.VISIBLE);
                room.rl_unonline.setVisibility(View.GONE);
                room.startRtmpPlayback();
                Log.i("RestartRtmp", "gogog");
                break;
            case 16:
                room.stopRtmpPlayback();
                room.mTvHostGoOrClose.setText(R.string.close_camera);
                room.mLvLoadingRTMP.setVisibility(View.GONE);
                room.mRtmpPlayer.setVisibility(View.GONE);
                room.mImgBtnVoice.setVisibility(View.GONE);
                room.rl_unonline.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }
}
