/*
 * Main-thread dispatcher that updates the player's message lists and danmaku from coded messages.
 * Senders build each message with obtainChatMessage, and the what code picks the action. Codes 1
 * and 8 render a danmaku line, and 2, 4 and 6 append to pendingGift, to pendingChat plus
 * pendingMessages, and to systemMessages. Codes 3, 5 and 7 remove the same object from
 * pendingGift, pendingChat and systemMessages, and 106 adds a gift heart and refreshes the score
 * text. Each adapter is created on the first append to its list and reused after that.
 */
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

class PlayerMessageHandler extends Handler {
    final StarHistoryVideoPlayer player;
    WeakReference<StarHistoryVideoPlayer> playerRef;

    public PlayerMessageHandler(StarHistoryVideoPlayer player, StarHistoryVideoPlayer activity) {
        this.player = player;
        this.playerRef = new WeakReference<>(activity);
    }

    /**
     * A message built here is only returned, targeted at this handler. The caller must still send
     * it for handleMessage to receive it.
     */
    public Message obtainChatMessage(int what, Object obj) {
        Message message = obtainMessage();
        if (message == null) {
            message = new Message();
        }
        message.what = what;
        message.obj = obj;
        return message;
    }

    /**
     * Drops only queued removal messages (codes 3, 5 and 7), so items already added stay in their
     * lists. Queued appends and danmaku codes are not touched.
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
                // Code 1 prefixes the sender, so user "user1" sending "hi" shows "user1: hi". The
                // photo URL and cover image go to the image loader along with the text.
                com.minevex.iyobox.model.Message danmakuMessage = (com.minevex.iyobox.model.Message) msg.obj;
                String photo = danmakuMessage.getPhoto();
                String text = danmakuMessage.getUsername() + ": " + danmakuMessage.getMessage();
                ImageLoaderHelper.loadDanmakuImage(photo, this.player.coverImage, this.player.danmakuView, text);
                break;
            case 2:
                // The item is appended before the adapter is built, so a newly created adapter
                // already sees it.
                this.player.pendingGift.add((com.minevex.iyobox.model.Message) msg.obj);
                if (this.player.textVoiceAdapter == null) {
                    this.player.textVoiceAdapter = new TextVoiceMessageAdapter(this.player, this.player.pendingGift);
                    this.player.hornListView.setAdapter(this.player.textVoiceAdapter);
                }
                this.player.textVoiceAdapter.notifyDataSetChanged();
                // Scrolls to the newest row; with 3 items it selects index 2.
                this.player.hornListView.setSelection(this.player.pendingGift.size() - 1);
                break;
            case 3:
                // remove matches by equals, and notify runs only when something was actually
                // removed. A repeated or stale removal therefore leaves the view alone.
                if (this.player.pendingGift.remove(msg.obj)) {
                    this.player.textVoiceAdapter.notifyDataSetChanged();
                }
                break;
            case 4:
                this.player.pendingChat.add((com.minevex.iyobox.model.Message) msg.obj);
                // The same object goes into two lists, each with its own adapter and list view.
                // Code 5 removes it only from pendingChat, so pendingMessages keeps it.
                this.player.pendingMessages.add((com.minevex.iyobox.model.Message) msg.obj);
                if (this.player.messageListAdapter == null) {
                    this.player.messageListAdapter = new MessageListAdapter(this.player, this.player.pendingChat);
                    this.player.giftMessageListView.setAdapter(this.player.messageListAdapter);
                }
                if (this.player.secondMessageAdapter == null) {
                    this.player.secondMessageAdapter = new MessageListAdapter(this.player, this.player.pendingMessages);
                    this.player.firstListView.setAdapter(this.player.secondMessageAdapter);
                }
                this.player.secondMessageAdapter.notifyDataSetChanged();
                this.player.firstListView.setSelection(this.player.pendingMessages.size() - 1);
                this.player.messageListAdapter.notifyDataSetChanged();
                this.player.giftMessageListView.setSelection(this.player.pendingChat.size() - 1);
                break;
            case 5:
                if (this.player.pendingChat.remove(msg.obj)) {
                    this.player.messageListAdapter.notifyDataSetChanged();
                }
                break;
            case 6:
                // Appending a system message also hides overlayView.
                this.player.overlayView.setVisibility(View.GONE);
                this.player.systemMessages.add((com.minevex.iyobox.model.Message) msg.obj);
                if (this.player.systemMessageAdapter == null) {
                    this.player.systemMessageAdapter = new MessageAdapter(this.player, this.player.systemMessages);
                    this.player.consumedListView.setAdapter(this.player.systemMessageAdapter);
                }
                this.player.consumedListView.setSelection(this.player.systemMessages.size() - 1);
                this.player.systemMessageAdapter.notifyDataSetChanged();
                break;
            case 7:
                if (this.player.systemMessages.remove(msg.obj)) {
                    this.player.systemMessageAdapter.notifyDataSetChanged();
                }
                break;
            case 8:
                // Code 8 differs from code 1 only in showing the bare message text, without the
                // username prefix.
                com.minevex.iyobox.model.Message plainMessage = (com.minevex.iyobox.model.Message) msg.obj;
                String plainPhoto = plainMessage.getPhoto();
                String plainText = plainMessage.getMessage();
                ImageLoaderHelper.loadDanmakuImage(plainPhoto, this.player.coverImage, this.player.danmakuView, plainText);
                break;
            case 106:
                // A null obj skips the heart, but the score text is still refreshed from
                // giftScore.
                if (msg.obj != null) {
                    this.player.heartLayout.addGiftHeart((String) msg.obj, this.player.giftNames, this.player.giftBitmaps);
                }
                this.player.starDescText.setText("" + NumberFormatter.formatCount(this.player.giftScore));
                break;
        }
    }
}
