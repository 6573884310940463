/*
 * Implements MessageReceiver by passing every received message, and the flag saying whether the
 * current user sent it, to the chat fragment's dispatchMessage.
 */
package com.minevex.iyobox.fragment.starHistory;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.MessageReceiver;

/**
 * Passes received chat messages to the chat fragment.
 */
class ChatMessageListener implements MessageReceiver {
    private final VideoHistoryRecordChat chat;

    ChatMessageListener(VideoHistoryRecordChat videoHistoryRecordChat) {
        this.chat = videoHistoryRecordChat;
    }

    @Override
    public void onMessageReceived(Message msg, final boolean bIsSelf) {
        // The flag is passed on unchanged; all handling of the message happens in dispatchMessage.
        chat.dispatchMessage(msg, bIsSelf);
    }
}
