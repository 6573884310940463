/*
 * Turns typed Handler messages into updates of the PlayRecorderActivity's three on-screen message
 * lists and its danmaku view. Codes 2, 4 and 6 append a model Message to chatMessages,
 * giftMessages or systemMessages and scroll that list to its end. Codes 3, 5 and 7 remove the same
 * object from the matching list. Codes 1 and 8 load a danmaku image together with text. Each list
 * gets its adapter lazily on its first add. removeStaleMessages cancels only the queued removal
 * codes and leaves any queued additions in place.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.adapter.MessageListAdapter;
import com.minevex.iyobox.adapter.TextVoiceMessageAdapter;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.lang.ref.WeakReference;

/**
 * 聊天消息处理器
 * 继承自Handler，用于处理聊天消息的显示和界面更新
 */
class ChatMessageHandler extends Handler {
    /**
     * Strong reference that every case of handleMessage reads; all the list, adapter and view
     * fields used below belong to this activity.
     */
    final PlayRecorderActivity activity;

    /**
     * The PlayRecorderActivity instance
     */
    WeakReference<PlayRecorderActivity> activityRef;

    /**
     * Constructor
     * @param activity The PlayRecorderActivity instance
     */
    public ChatMessageHandler(PlayRecorderActivity activity, PlayRecorderActivity activityRef) {
        this.activity = activity;
        this.activityRef = new WeakReference<>(activityRef);
    }

    /**
     * Create a message with the specified type and object
     * @param type The message type
     * @param object The message object
     * @return The created message
     */
    public Message createMessage(int type, Object object) {
        // obtainMessage takes a Message from the global pool with this handler as its target; the
        // fallback Message has no target, so it must be sent through this handler's send methods
        // rather than sendToTarget.
        Message message = obtainMessage();
        if (message == null) {
            message = new Message();
        }
        // what selects the case in handleMessage, and obj carries the model Message that every
        // case except the default casts or removes.
        message.what = type;
        message.obj = object;
        return message;
    }

    /**
     * Remove pending removal messages of types 3, 5 and 7
     */
    public void removeStaleMessages() {
        // Removal by code alone drops every queued 3, 5 or 7 whatever its obj, so items already
        // added stay in their lists until something else removes them.
        removeMessages(3);
        removeMessages(5);
        removeMessages(7);
    }

    /**
     * Handle different types of messages in the chat system
     * @param message The message to handle
     */
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            // Code 1 prefixes the danmaku text with the sender name: username u and text hi become
            // "u: hi".
            case 1: {
                com.minevex.iyobox.model.Message message2 = (com.minevex.iyobox.model.Message) message.obj;
                String string = message2.getPhoto();
                String string2 = message2.getUsername() + ": " + message2.getMessage();
                ImageLoaderHelper.loadDanmakuImage(string, activity.coverImage, activity.danmakuView, string2);
                break;
            }
            case 2: {
                this.activity.chatMessages.add((com.minevex.iyobox.model.Message) message.obj);
                // The adapter is created only on the first code 2 and wraps chatMessages itself,
                // so later adds only need notifyDataSetChanged.
                if (this.activity.giftAdapter == null) {
                    this.activity.giftAdapter = new TextVoiceMessageAdapter(this.activity, this.activity.chatMessages);
                    this.activity.chatOverlayList.setAdapter(this.activity.giftAdapter);
                }
                this.activity.giftAdapter.notifyDataSetChanged();
                // Selecting the last index scrolls to the newest item; with one item in the list
                // this selects position 0.
                this.activity.chatOverlayList.setSelection(this.activity.chatMessages.size() - 1);
                break;
            }
            case 3: {
                // remove matches by equals on the obj that was added; if the item is absent
                // (already removed or never added), nothing is refreshed.
                if (!this.activity.chatMessages.remove(message.obj)) {
                    break;
                }
                this.activity.giftAdapter.notifyDataSetChanged();
                break;
            }
            // Code 4 mirrors code 2 using giftMessages, userAdapter and bottomOverlayList.
            case  4: {
                this.activity.giftMessages.add((com.minevex.iyobox.model.Message) message.obj);
                if (this.activity.userAdapter == null) {
                    this.activity.userAdapter = new MessageAdapter(this.activity, this.activity.giftMessages);
                    this.activity.bottomOverlayList.setAdapter(this.activity.userAdapter);
                }
                this.activity.userAdapter.notifyDataSetChanged();
                this.activity.bottomOverlayList.setSelection(this.activity.giftMessages.size() - 1);
                break;
            }
            // Code 5 mirrors code 3 for giftMessages and refreshes userAdapter only when something
            // was removed.
            case 5: {
                if (!this.activity.giftMessages.remove(message.obj)) {
                    break;
                }
                this.activity.userAdapter.notifyDataSetChanged();
                break;
            }
            case 6: {
                // Unlike codes 2 and 4, code 6 also hides controlBar before it appends to
                // systemMessages.
                this.activity.controlBar.setVisibility( View.GONE);
                this.activity.systemMessages.add((com.minevex.iyobox.model.Message) message.obj);
                if (this.activity.chatAdapter == null) {
                    this.activity.chatAdapter = new MessageListAdapter(this.activity, this.activity.systemMessages);
                    this.activity.giftOverlayList.setAdapter(this.activity.chatAdapter);
                }
                // Here the selection is set before notifyDataSetChanged, the reverse of the order
                // in codes 2 and 4.
                this.activity.giftOverlayList.setSelection(this.activity.systemMessages.size() - 1);
                this.activity.chatAdapter.notifyDataSetChanged();
                break;
            }
            case 7: {
                if (!this.activity.systemMessages.remove(message.obj)) {
                    break;
                }
                this.activity.chatAdapter.notifyDataSetChanged();
                break;
            }
            // Code 8 is code 1 without the username prefix: the danmaku text is the message text
            // alone.
            case 8: {
                com.minevex.iyobox.model.Message message2 = (com.minevex.iyobox.model.Message) message.obj;
                String string = message2.getPhoto();
                String string2 = message2.getMessage();
                ImageLoaderHelper.loadDanmakuImage(string, activity.coverImage, activity.danmakuView, string2);
                break;
            }
            default: {
                break;
            }
        }
    }
}
