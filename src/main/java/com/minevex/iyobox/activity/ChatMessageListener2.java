/*
 * Forwards every chat message it receives, together with its boolean flag, straight to the
 * activity's dispatchChatMessage, with no filtering of its own.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.MessageReceiver;

class ChatMessageListener2 implements MessageReceiver {
    final StarBrocastActivity activity;

    ChatMessageListener2(StarBrocastActivity outerInstance) {
        this.activity = outerInstance;
    }

    @Override
    public void onMessageReceived(Message message, boolean z) {
        activity.dispatchChatMessage(message, z);
    }
}
