/*
 * Handler that routes chat, gift and room events for the guest player activity, by message code,
 * onto its danmaku view, message lists and room widgets. Codes 2, 4 and 6 append a message to a
 * list and create that list's adapter on first use. Codes 3, 5 and 7 remove the same message
 * object again, and clearDelayedMessages can cancel those while they are still queued.
 * normalMessages, videoMessages and giftMessages keep only their three newest entries;
 * systemMessages is not trimmed. buildMessage packs a code and a payload for this handler.
 */
package com.minevex.iyobox.activity.playRoom;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.adapter.MessageListAdapter;
import com.minevex.iyobox.adapter.TextVoiceMessageAdapter;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NumberFormatter;
import com.minevex.iyobox.util.ToastUtils;

import java.lang.ref.WeakReference;

class PlayerMessageHandler2 extends Handler {
    final com.minevex.iyobox.activity.playRoom.PlayerByGuestActivity activity;
    WeakReference<PlayerByGuestActivity> weakReference;

    public PlayerMessageHandler2(com.minevex.iyobox.activity.playRoom.PlayerByGuestActivity activity, com.minevex.iyobox.activity.playRoom.PlayerByGuestActivity weakActivity) {
        super();
        this.activity = activity;
        weakReference = new WeakReference<>(weakActivity);
    }

    /**
     * Takes a pooled Message from obtainMessage, so it is already addressed to this handler; the
     * caller still has to send it.
     */
    public Message buildMessage(int i, Object obj) {
        Message obtainMessage = obtainMessage();
        if (obtainMessage == null) {
            obtainMessage = new Message();
        }
        obtainMessage.what = i;
        obtainMessage.obj = obj;
        return obtainMessage;
    }

    /**
     * Cancels queued removals (codes 3, 5 and 7) so entries stay in their lists; queued additions
     * (2, 4 and 6) are left in the queue.
     */
    public void clearDelayedMessages() {
        removeMessages(3);
        removeMessages(5);
        removeMessages(7);
    }

    public void handleMessage(Message msg) {
        Message message = msg;
        super.handleMessage(msg);
        com.minevex.iyobox.model.Message gift;
        switch (message.what) {
            case 1:
                gift = (com.minevex.iyobox.model.Message) message.obj;
                String userAvatar = gift.getPhoto();
                String content = gift.getUsername() + ": " + gift.getMessage();
                // A message without gift JSON becomes an avatar-and-text danmaku reading
                // "username: message"; a gift message becomes a bitmap danmaku labelled with
                // lastGiftName.
                if (TextUtils.isEmpty(gift.getGiftJson())) {
                    ImageLoaderHelper.loadDanmakuImage(userAvatar, activity.bgIcon, activity.danmakuView, content);
                    return;
                } else {
                    Bitmap giftBitmap = activity.loadGiftBitmap(gift);
                    ImageLoaderHelper.addBitmapDanmaku(activity.danmakuView, activity.lastGiftName, giftBitmap);
                    return;
                }
            case 2:
                activity.normalMessages.add((com.minevex.iyobox.model.Message) message.obj);
                // Caps the list at three: adding a fourth entry drops the oldest at index 0.
                if (activity.normalMessages.size() > 3) {
                    activity.normalMessages.remove(0);
                }
                // The adapter is created and bound once; later messages only notify it.
                if (activity.danmakuAdapter == null) {
                    activity.danmakuAdapter = new TextVoiceMessageAdapter(activity, activity.normalMessages);
                    activity.chatListView.setAdapter(activity.danmakuAdapter);
                }
                activity.danmakuAdapter.notifyDataSetChanged();
                // Scrolls to the newest entry at size minus one.
                activity.chatListView.setSelection(activity.normalMessages.size() - 1);
                return;
            case 3:
                // remove(Object) matches with equals, so the adapter refreshes only when the
                // message is still listed; a message already dropped by the cap changes nothing.
                if (activity.normalMessages.remove(message.obj)) {
                    activity.danmakuAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 4:
                // videoMessages and userlistView are updated only in landscape, but every code-4
                // message is still appended to systemMessages, which has no cap.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.videoMessages.add((com.minevex.iyobox.model.Message) message.obj);
                    if (activity.videoMessages.size() > 3) {
                        activity.videoMessages.remove(0);
                    }

                    if (activity.giftAdapter == null) {
                        activity.giftAdapter = new MessageAdapter(activity, activity.videoMessages);
                        activity.userlistView.setAdapter(activity.giftAdapter);
                    }
                    activity.giftAdapter.notifyDataSetChanged();
                    activity.userlistView.setSelection(activity.videoMessages.size() - 1);
                }
                activity.systemMessages.add((com.minevex.iyobox.model.Message) message.obj);
                if (activity.landscapeGiftAdapter == null) {
                    activity.landscapeGiftAdapter = new MessageAdapter(activity, activity.systemMessages);
                    activity.landscapeChatList.setAdapter(activity.landscapeGiftAdapter);
                }
                activity.landscapeGiftAdapter.notifyDataSetChanged();
                activity.landscapeChatList.setSelection(activity.systemMessages.size() - 1);
                return;
            case 5:
                // The adapter refreshes only when the message was still present in videoMessages.
                if (activity.videoMessages.remove(message.obj)) {
                    activity.giftAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 6:
                // In portrait the message is dropped; in landscape videoBar is hidden and the
                // message joins giftMessages, which is capped at three.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.videoBar.setVisibility(View.GONE);
                    activity.giftMessages.add((com.minevex.iyobox.model.Message) message.obj);
                    if (activity.giftMessages.size() > 3) {
                        activity.giftMessages.remove(0);
                    }

                    if (activity.chatAdapter == null) {
                        activity.chatAdapter = new MessageListAdapter(activity, activity.giftMessages);
                        activity.giftlistView.setAdapter(activity.chatAdapter);
                    }
                    activity.giftlistView.setSelection(activity.giftMessages.size() - 1);
                    activity.chatAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 7:
                // Removal is also limited to landscape, so a message added in landscape stays in
                // giftMessages if the orientation changes before its removal arrives.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        && activity.giftMessages.remove(message.obj)) {
                    activity.chatAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 8:
                gift = (com.minevex.iyobox.model.Message) message.obj;
                String photoUrl = gift.getPhoto();
                String text = gift.getMessage();
                // Unlike code 1, the danmaku text is the bare message with no username, and gift
                // JSON is not checked.
                ImageLoaderHelper.loadDanmakuImage(photoUrl, activity.bgIcon, activity.danmakuView, text);
                return;
            case 9:
                ToastUtils.showToast(activity, 2131165490);
                // Shows a toast from a string resource, then ends voice recording without a touch
                // event.
                activity.finishVoiceRecord((MotionEvent) null);
                return;
            case 101:
                activity.showJumpDialog();
                return;
            case 102:
                activity.roomContainer.setVisibility(View.GONE);
                return;
            case 103:
                activity.roomContainer.setVisibility(View.VISIBLE);
                return;
            case 104:
                DialogUtils.showResMessage(activity, 2131165374);
                return;
            case 105:
                String name = (String) message.obj;
                // The payload must be a String; it becomes both the name button text and the
                // title.
                activity.videoNameButton.setText(name);
                activity.titleText.setText(name);
                return;
            case 106:
                // A null payload skips the heart-layout gift, but the notice text is still
                // refreshed from giftScore.
                if (message.obj != null) {
                    activity.heartLayout.addGift((String) message.obj, activity.giftNames, activity.giftBitmaps);
                }
                activity.noticeText.setText(NumberFormatter.formatCount(activity.giftScore));
                return;
            case 108:
                // Shows the video layout and hides the buffer indicator and the cover; INVISIBLE
                // keeps the indicator's layout space.
                activity.videoLayout.setVisibility(View.VISIBLE);
                activity.bufferIndicator.setVisibility(View.INVISIBLE);
                activity.roomCoverIcon.setVisibility(View.GONE);
                return;
            default:
        }
    }


}
