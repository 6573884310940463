/*
 * Receiver that forwards each incoming message, with its isUserMessage flag, straight to the guest
 * chat fragment's dispatchMessage, adding no work of its own.
 */
package com.minevex.iyobox.fragment.room;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.MessageReceiver;

class GuestChatMessageListener implements MessageReceiver {
    final GuestChatFragment fragment;

    GuestChatMessageListener(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageReceived(Message message, boolean isUserMessage) {
        fragment.dispatchMessage(message, isUserMessage);
    }
}
