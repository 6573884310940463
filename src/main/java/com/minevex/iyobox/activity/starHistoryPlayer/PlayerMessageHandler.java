package com.minevex.iyobox.activity.starHistoryPlayer;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.adapter.MessageListAdapter;
import com.minevex.iyobox.adapter.TextVoiceMessageAdapter;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NumberFormatter;

import java.lang.ref.WeakReference;

/**
 * Routes UI updates by message code: 1 and 8 are danmaku, 2 and 3 text/voice, 4 and 5 chat, 6 and
 * 7 system, 106 notice.
 */
class PlayerMessageHandler extends Handler {
    final StarHistoryVideoPlayer player;
    WeakReference<StarHistoryVideoPlayer> playerRef;

    public PlayerMessageHandler(StarHistoryVideoPlayer player, StarHistoryVideoPlayer activity) {
        this.player = player;
        this.playerRef = new WeakReference<>(activity);
    }

    /**
     * Reuses a pooled message when one is available; new Message() is only a fallback.
     */
    public Message newMessage(int what, Object obj) {
        Message message = obtainMessage();
        if (message == null) {
            message = new Message();
        }
        message.what = what;
        message.obj = obj;
        return message;
    }

    /**
     * Drops only the pending removal codes 3, 5 and 7; queued additions still run.
     */
    public void clearPendingMessages() {
        this.removeMessages(3);
        this.removeMessages(5);
        this.removeMessages(7);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            default:
                break;
            case 1:
                com.minevex.iyobox.model.Message danmakuMessage = (com.minevex.iyobox.model.Message) msg.obj;
                String photo = danmakuMessage.getPhoto();
                // Case 1 prefixes the username, while case 8 shows the bare text.
                String text = danmakuMessage.getUsername() + ": " + danmakuMessage.getMessage();
                ImageLoaderHelper.loadDanmakuImage(photo, this.player.danmakuView, this.player.danmakuContext, text);
                break;
            case 2:
                this.player.textVoiceMessages.add((com.minevex.iyobox.model.Message) msg.obj);
                // The adapter is created lazily on the first message and reused after that.
                if (this.player.textVoiceAdapter == null) {
                    this.player.textVoiceAdapter = new TextVoiceMessageAdapter(this.player, this.player.textVoiceMessages);
                    this.player.textVoiceListView.setAdapter(this.player.textVoiceAdapter);
                }
                this.player.textVoiceAdapter.notifyDataSetChanged();
                this.player.textVoiceListView.setSelection(this.player.textVoiceMessages.size() - 1);
                break;
            case 3:
                // A successful remove means case 2 added the item earlier, so the adapter already
                // exists.
                if (this.player.textVoiceMessages.remove(msg.obj)) {
                    this.player.textVoiceAdapter.notifyDataSetChanged();
                }
                break;
            case 4:
                // Each chat message goes into both the recent list and the full list, each with
                // its own adapter.
                this.player.chatMessages.add((com.minevex.iyobox.model.Message) msg.obj);
                this.player.allChatMessages.add((com.minevex.iyobox.model.Message) msg.obj);
                if (this.player.chatAdapter == null) {
                    this.player.chatAdapter = new MessageListAdapter(this.player, this.player.chatMessages);
                    this.player.chatListView.setAdapter(this.player.chatAdapter);
                }
                if (this.player.allChatAdapter == null) {
                    this.player.allChatAdapter = new MessageListAdapter(this.player, this.player.allChatMessages);
                    this.player.allChatListView.setAdapter(this.player.allChatAdapter);
                }
                this.player.allChatAdapter.notifyDataSetChanged();
                this.player.allChatListView.setSelection(this.player.allChatListView.getBottom());
                this.player.chatAdapter.notifyDataSetChanged();
                this.player.chatListView.setSelection(this.player.chatMessages.size() - 1);
                break;
            case 5:
                if (this.player.chatMessages.remove(msg.obj)) {
                    this.player.chatAdapter.notifyDataSetChanged();
                }
                break;
            case 6:
                // The empty tip is hidden on the first system message, and this handler never
                // shows it again.
                this.player.emptyMessageTip.setVisibility(View.GONE);
                this.player.systemMessages.add((com.minevex.iyobox.model.Message) msg.obj);
                if (this.player.systemMessageAdapter == null) {
                    this.player.systemMessageAdapter = new MessageAdapter(this.player, this.player.systemMessages);
                    this.player.systemMessageListView.setAdapter(this.player.systemMessageAdapter);
                }
                this.player.systemMessageListView.setSelection(this.player.systemMessages.size() - 1);
                this.player.systemMessageAdapter.notifyDataSetChanged();
                break;
            case 7:
                if (this.player.systemMessages.remove(msg.obj)) {
                    this.player.systemMessageAdapter.notifyDataSetChanged();
                }
                break;
            case 8:
                com.minevex.iyobox.model.Message plainMessage = (com.minevex.iyobox.model.Message) msg.obj;
                String plainPhoto = plainMessage.getPhoto();
                String plainText = plainMessage.getMessage();
                ImageLoaderHelper.loadDanmakuImage(plainPhoto, this.player.danmakuView, this.player.danmakuContext, plainText);
                break;
            case 106:
                // A notice is shown only for non-null text, but the viewer count refreshes either
                // way.
                if (msg.obj != null) {
                    this.player.noticeHelper.showNotice((String) msg.obj, this.player.noticeContainer, this.player.noticeView);
                }
                this.player.viewerCountText.setText("" + NumberFormatter.formatCount(this.player.viewerCount));
                break;
        }
    }
}
