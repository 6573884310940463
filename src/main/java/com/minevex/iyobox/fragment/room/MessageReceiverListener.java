/*
 * Adapts the messaging receiver interface to the fragment, passing each message and its group flag
 * straight to dispatchMessage.
 */
package com.minevex.iyobox.fragment.room;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.MessageReceiver;

class MessageReceiverListener implements MessageReceiver {
    final HosterChatFragment fragment;

    MessageReceiverListener( HosterChatFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageReceived( Message msg, boolean isGroup ) {
        this.fragment.dispatchMessage( msg, isGroup );
    }
}
