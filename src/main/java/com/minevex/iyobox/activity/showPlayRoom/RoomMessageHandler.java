/*
 * Runs UI work for a GuestShowPlayRoom, chosen by Message.what. The work covers danmaku items,
 * three chat lists capped at three entries plus one uncapped record list with their lazily built
 * adapters, the video name labels, hiding the full-screen controls, starting and stopping RTMP
 * playback, the dissolved-room dialog, the end of voice recording and gift hearts. Callers build
 * messages with createMessage, and clearPendingMessages drops queued removal and hide messages.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.adapter.MessageListAdapter;
import com.minevex.iyobox.adapter.TextVoiceMessageAdapter;
import com.minevex.iyobox.event.GuestVideoStateHolder;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.ToastUtils;

import java.lang.ref.WeakReference;

class RoomMessageHandler extends Handler {

    /**
     * 外部类的引用
     */
    final GuestShowPlayRoom room;
    WeakReference<GuestShowPlayRoom> roomRef;


    public RoomMessageHandler(GuestShowPlayRoom room, GuestShowPlayRoom ref) {

        this.room = room;

        this.roomRef = new WeakReference<GuestShowPlayRoom>(ref);
    }

    /**
     * obtainMessage takes a Message from the shared pool with this handler as its target, so
     * sendToTarget works on it. The fallback builds a plain Message with the same what and obj but
     * no target, so it has to be sent through a handler.
     */
    public Message createMessage(int what, Object object) {
        Message msg = obtainMessage();
        if (msg != null) {
            msg.what = what;
            msg.obj = object;
            return msg;
        }

        msg = new Message();
        msg.what = what;
        msg.obj = object;
        return msg;
    }

    /**
     * Removes queued messages with codes 3, 5, 7, 13 and 14, that is the list removals, the
     * control hiding and 13, which falls to default here. Messages already being handled, and
     * codes such as 1, 2, 4 and 6, are left alone.
     */
    public void clearPendingMessages() {
        removeMessages(3);
        removeMessages(5);
        removeMessages(7);
        removeMessages(14);
        removeMessages(13);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            // Chat text goes to loadDanmakuImage with the sender photo and "username: message".
            // When getGiftJson is non-empty, the bitmap from findGiftBitmap is added with
            // room.messageText instead of that content string.
            case 1:
                com.minevex.iyobox.model.Message message = (com.minevex.iyobox.model.Message) msg.obj;
                String url = message.getPhoto();
                String content = message.getUsername() + ": " + message.getMessage();
                if (TextUtils.isEmpty(message.getGiftJson())) {
                    // 加载弹幕图片
                    ImageLoaderHelper.loadDanmakuImage(url, room.mLvDanmuPhoto, room.mDanmakuView, content);
                } else {
                    Bitmap bitmap = room.findGiftBitmap(message);
                    ImageLoaderHelper.addBitmapDanmaku(room.mDanmakuView, room.messageText, bitmap);
                }
                break;
            // Appends the message and drops the oldest entry past three, so with A, B, C in the
            // list, adding D leaves B, C, D. The adapter is created on first use, and the
            // selection jumps to the last row.
            case 2:
                room.fullChatMessages.add((com.minevex.iyobox.model.Message) msg.obj);
                if (room.fullChatMessages.size() > 3) {
                    room.fullChatMessages.remove(0);
                }
                if (room.othersChatAdapter == null) {
                    room.othersChatAdapter = new TextVoiceMessageAdapter(room, room.fullChatMessages);
                    room.mHosterFullChatList.setAdapter(room.othersChatAdapter);
                }
                room.othersChatAdapter.notifyDataSetChanged();
                room.mHosterFullChatList.setSelection(room.fullChatMessages.size() - 1);
                break;
            case 3:
                // List.remove(Object) matches with equals; the adapter is refreshed only when an
                // entry was actually removed, and the same holds for codes 5 and 7.
                if (room.fullChatMessages.remove(msg.obj)) {
                    room.othersChatAdapter.notifyDataSetChanged();
                }
                break;
            // The landscape-only block keeps hosterChatMessages at three entries in
            // mOthersFullChatList. The code after it runs in every orientation and appends to
            // othersChatMessages without a cap, so mFullChatRecord keeps the whole history.
            case 4:
                // 在横屏的情况下显示消息
                if (room.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    room.hosterChatMessages.add((com.minevex.iyobox.model.Message) msg.obj);
                    if (room.hosterChatMessages.size() > 3) {
                        room.hosterChatMessages.remove(0);
                    }
                    if (room.fullChatAdapter == null) {
                        room.fullChatAdapter = new MessageAdapter(room, room.hosterChatMessages);
                        room.mOthersFullChatList.setAdapter(room.fullChatAdapter);
                    }
                    room.fullChatAdapter.notifyDataSetChanged();
                    room.mOthersFullChatList.setSelection(room.hosterChatMessages.size() - 1);
                }
                // 在全屏状态下现实消息
                room.othersChatMessages.add((com.minevex.iyobox.model.Message) msg.obj);
                if (room.mineChatAdapter == null) {
                    room.mineChatAdapter = new MessageAdapter(room, room.othersChatMessages);
                    room.mFullChatRecord.setAdapter(room.mineChatAdapter);
                }
                room.mineChatAdapter.notifyDataSetChanged();
                room.mFullChatRecord.setSelection(room.othersChatMessages.size() - 1);
                break;
            case 5:
                if (room.hosterChatMessages.remove(msg.obj)) {
                    room.fullChatAdapter.notifyDataSetChanged();
                }
                break;
            case 6:
                // Only in landscape, and capped at three like code 2, but here the selection is
                // set before notifyDataSetChanged. In portrait the message is discarded rather
                // than kept for later.
                if (room.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    room.mineChatMessages.add((com.minevex.iyobox.model.Message) msg.obj);
                    if (room.mineChatMessages.size() > 3 ) {
                        room.mineChatMessages.remove(0);
                    }
                    if (room.hosterChatAdapter == null) {
                        room.hosterChatAdapter = new MessageListAdapter(room, room.mineChatMessages);
                        room.mMineFullChatList.setAdapter(room.hosterChatAdapter);
                    }
                    // 跳到消息底部
                    room.mMineFullChatList.setSelection(room.mineChatMessages.size() - 1);
                    room.hosterChatAdapter.notifyDataSetChanged();
                }
                break;
            case 7:
                if (room.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (room.mineChatMessages.remove(msg.obj)) {
                        room.hosterChatAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 8:
                // Unlike code 1, the danmaku text is the message alone, without the username
                // prefix, and gift JSON is not checked.
                com.minevex.iyobox.model.Message danmakuMessage = (com.minevex.iyobox.model.Message) msg.obj;
                String photourl = danmakuMessage.getPhoto();
                String danmakuText = danmakuMessage.getMessage();
                ImageLoaderHelper.loadDanmakuImage(photourl, room.mLvDanmuPhoto, room.mDanmakuView, danmakuText);
                break;
            case 9:
                GuestVideoStateHolder stateHolder = new GuestVideoStateHolder();
                EventBus.getInstance().post(stateHolder);
                room.loadOnlinePeople();
                break;
            case 10:
                room.checkRoomState();
                break;
            case 11:
                // pendingChatText is read when this message is handled, not when it was posted, so
                // a later change to the field takes effect.
                room.sendRoomMessage(room.pendingChatText);
                break;
            case 12:
                // VideoSourceHandler2 sets room.videoName and then sends 12 to
                // room.messageHandler, so both labels show the name that handler just stored.
                room.mTvFullVideoName.setText(room.videoName);
                room.mTvCurPlayVideoName.setText(room.videoName);
                break;
            case 14:
                // Hides nine views at once; because clearPendingMessages also removes code 14, a
                // hide that is still queued can be cancelled.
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
            case 15:
                // 开播
                room.mLvLoadingRTMP.setVisibility(View.VISIBLE);
                room.resumeRtmpPlay();
                room.mRtmpPlayer.setVisibility(View.VISIBLE);
                room.rl_unonline.setVisibility(View.GONE);
                break;
            case 16:
                // 下播
                room.stopRtmpPlay();
                room.mRtmpPlayer.setVisibility(View.GONE);
                room.rl_unonline.setVisibility(View.VISIBLE);
                break;
            case 17:
                // 房间解散
                room.showRoomDissolvedDialog();
                break;
            case 18:
                // 录音结束
                ToastUtils.showToast(room, R.string.video_record_complete);
                // The cast fixes the parameter type of the null argument.
                room.onVoiceRecordEnd((MotionEvent) null);
                break;
            case 106:
                // msg.obj must be a String when it is present; a null obj adds nothing.
                if (msg.obj != null) {
                    room.mHeartView.addGiftHeart((String) msg.obj, room.giftNames, room.giftBitmaps);
                }
                break;
            case 104:
                // There is no break, so control falls into default, which only breaks.
                DialogUtils.showResMessage(room, R.string.loading_text);
            default:
                break;
        }
    }
}
