/*
 * Receives each parsed chat message, flagged when this user sent it.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.model.Message;

public interface MessageReceiver {
	void onMessageReceived(Message msg, boolean isSelfMessage);
}
