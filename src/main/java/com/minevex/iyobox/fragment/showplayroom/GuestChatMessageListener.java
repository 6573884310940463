/*
 * Receives each chat message and passes it, with its replay flag, unchanged to the guest chat
 * fragment's dispatchMessage.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.MessageReceiver;

class GuestChatMessageListener implements MessageReceiver {
    final GuestShowRoomChatFragment fragment;

    GuestChatMessageListener(GuestShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageReceived(Message message, boolean replay) {
        this.fragment.dispatchMessage(message, replay);
    }
}
