/*
 * Adapts the message receiver interface to the chat fragment: each received message and its flag
 * go unchanged to the fragment's dispatch method.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.MessageReceiver;

class RoomMessageBridge implements MessageReceiver {
    final HosterShowRoomChatFragment fragment;

    RoomMessageBridge(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageReceived(Message message, boolean flag) {
        fragment.dispatchMessage(message, flag);
    }
}
