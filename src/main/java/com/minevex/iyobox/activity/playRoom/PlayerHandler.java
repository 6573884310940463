/*
 * Message handler for the player room. It dispatches on msg.what to update danmaku, two three-item
 * chat windows, the full chat history, gifts, the end-of-video dialog, network checks and room
 * entry. Other classes send it codes such as 104, 109 and 11. removeRoomMessages drops the queued
 * room-related ones. Each case writes straight into PlayerActivity views and fields, so messages
 * must be handled on the thread that owns those views. With the default constructor, that is the
 * looper of the thread that created the handler.
 */
package com.minevex.iyobox.activity.playRoom;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.adapter.TextVoiceMessageAdapter;
import com.minevex.iyobox.event.ListItem;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NetworkUtils;
import com.minevex.iyobox.util.NumberFormatter;
import com.minevex.iyobox.util.ToastUtils;

import java.lang.ref.WeakReference;

class PlayerHandler extends Handler {
    final PlayerActivity activity;

    WeakReference<PlayerActivity> activityRef;

    public PlayerHandler(PlayerActivity activity, PlayerActivity activityRef) {
        this.activity = activity;
        this.activityRef = new WeakReference<PlayerActivity>(activityRef);
    }

    /**
     * Takes a pooled Message, falling back to a new one if it gets null, and sets what and obj.
     * The caller still has to send it.
     */
    public Message obtainMessageWith(int what, Object obj) {
        Message msg = obtainMessage();
        if (msg == null) {
            msg = new Message();
        }
        msg.what = what;
        msg.obj = obj;
        return msg;
    }

    /**
     * Removes queued messages 3, 5, 109 and 11 so none of them fire after this call. Other codes
     * stay queued.
     */
    public void removeRoomMessages() {
        removeMessages(3);
        removeMessages(5);
        removeMessages(109);
        removeMessages(11);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Codes not listed below are ignored.
        switch (msg.what) {
            case 1:
                com.minevex.iyobox.model.Message bodyMsg = (com.minevex.iyobox.model.Message) msg.obj;
                String url = bodyMsg.getPhoto();
                // Add to danmaku panel.
                String showText = bodyMsg.getUsername() + ": "
                        + bodyMsg.getMessage();
                // Plain messages get a danmaku from the sender's photo and "name: text". Messages
                // with gift JSON get the gift bitmap and giftRemainder instead.
                if (TextUtils.isEmpty(bodyMsg.getGiftJson())) {
                    ImageLoaderHelper.loadDanmakuImage(url, activity.headerImage, activity.danmakuView, showText);
                } else {
                    Bitmap bm = activity.getGiftBitmap(bodyMsg);

                    ImageLoaderHelper.addBitmapDanmaku(activity.danmakuView, activity.giftRemainder, bm);
                }
                break;
            case 2:
                // recentMessages keeps the last 3 messages. For example, [a, b, c] plus d gives
                // [b, c, d].
                activity.recentMessages.add((com.minevex.iyobox.model.Message) msg.obj);
                if (activity.recentMessages.size() > 3) {
                    activity.recentMessages.remove(0);
                }
                if (activity.chatAdapter == null) {
                    activity.chatAdapter = new TextVoiceMessageAdapter(activity, activity.recentMessages);
                    activity.userListView.setAdapter(activity.chatAdapter);
                }
                activity.chatAdapter.notifyDataSetChanged();
                activity.userListView.setSelection(activity.recentMessages.size() - 1);

                break;
            case 104:
                // If stopReceived is not set, the user chooses between resume, which jumps near
                // the end, and leave. Once stopReceived is set, it only shows the leave-room error
                // and posts ListItem type 2.
                if (!activity.stopReceived) {
                    new AlertDialogWrapper.Builder(activity).setTitle(2131165483)
                            .setMessage(activity.getResources().getString(R.string.early_tip))
                            .setNegativeButton(R.string.resume, new ResumeDialogListener(this))
                            .setPositiveButton(R.string.leave, new LeaveRoomConfirmListener(this))
                            .show();
                } else {
                    DialogUtils.showResMessage(activity, R.string.leaveroom_error);
                    EventBus.getInstance().post(new ListItem("", 2, ""));
                }
                break;
            case 109:
                // With no network the message does nothing. Otherwise it toasts the change and
                // calls broadcastView.b().
                if (!NetworkUtils.getNetworkTypeName(activity).equals("NETWORN_NONE")) {
                    ToastUtils.showToast(activity, R.string.webcall_network_change);
                    activity.broadcastView.b();
                }
                break;
            case 3:
                // The adapter is notified only if the object was still present. It may already
                // have been pushed out by the three-item window of case 2.
                if (activity.recentMessages.remove(msg.obj)) {
                    activity.chatAdapter.notifyDataSetChanged();
                }
                break;
            case 4:
                // The landscape chat panel is only updated in landscape.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.pendingMessages.add((com.minevex.iyobox.model.Message) msg.obj);
                    // This is the same three-item window as case 2, kept in pendingMessages for
                    // the landscape list.
                    if (activity.pendingMessages.size() > 3) {
                        activity.pendingMessages.remove(0);
                    }
                    if (activity.messageAdapter == null) {
                        activity.messageAdapter = new MessageAdapter(activity, activity.pendingMessages);
                        activity.chatListView.setAdapter(activity.messageAdapter);
                    }
                    activity.messageAdapter.notifyDataSetChanged();
                    activity.chatListView.setSelection(activity.pendingMessages.size() - 1);
                }

                // Add to chat panel.
                activity.historyMessages.add((com.minevex.iyobox.model.Message) msg.obj);
                if (activity.chatPanelAdapter == null) {
                    activity.chatPanelAdapter = new MessageAdapter(activity, activity.historyMessages);
                    activity.messageListView.setAdapter(activity.chatPanelAdapter);
                }
                activity.chatPanelAdapter.notifyDataSetChanged();
                activity.messageListView.setSelection(activity.historyMessages.size() - 1);
                break;
            case 5:
                // remove returns true only for an object that case 4 added, and case 4 creates
                // messageAdapter before adding one, so the adapter exists whenever it is notified.
                if (activity.pendingMessages.remove(msg.obj)) {
                    activity.messageAdapter.notifyDataSetChanged();
                }
                break;
            case 8:
                // Like case 1, but shows only the message text, with no user name and no gift
                // path.
                com.minevex.iyobox.model.Message danmakuMsg = (com.minevex.iyobox.model.Message) msg.obj;
                String danmakuUrl = danmakuMsg.getPhoto();
                String danmakuText = danmakuMsg.getMessage();
                ImageLoaderHelper.loadDanmakuImage(danmakuUrl, activity.headerImage, activity.danmakuView, danmakuText);
                break;
            case 106:
                // A floating gift is added only when obj holds a gift name. The counter and gift
                // panel refresh either way.
                if (msg.obj != null) {
                    activity.heartLayout.addGift((String) msg.obj, activity.giftNames, activity.giftBitmaps);
                }
                // Update received gift count.
                activity.headerText.setText(NumberFormatter.formatCount(activity.giftScoreTotal));
                // Update gift panel.
                activity.populateGifts();
                break;
            case 107:
                // No gift left in the backpack.
                Toast.makeText(activity, R.string.noGiftInBackpack, Toast.LENGTH_SHORT).show();
                break;
            case 108:
                Toast.makeText(activity, R.string.giftEnough, Toast.LENGTH_SHORT).show();
                break;
            case 11:
                // PlayStatusResponseHandler removes queued 11 messages when the room state is
                // "WU".
                activity.onRoomEnter();
                break;
        }
    }
}
