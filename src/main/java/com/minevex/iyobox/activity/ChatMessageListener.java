/*
 * Chat message receiver that passes each incoming message straight to the activity's
 * dispatchMessage, along with the flag that marks it as history.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.MessageReceiver;

class ChatMessageListener
        implements MessageReceiver {

    final OtherBrocastActivity activity;

    ChatMessageListener(OtherBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageReceived(Message aMsg, boolean aIsHistory) {
        activity.dispatchMessage(aMsg, aIsHistory);
    }
}
