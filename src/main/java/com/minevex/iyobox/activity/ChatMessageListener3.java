package com.minevex.iyobox.activity;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.MessageCallback;

/**
 * The type Chat message listener 3. Only handles messages from the current chat partner.
 */
class ChatMessageListener3 implements MessageCallback {

	/**
	 * The Activity.
	 */
	final UserChatActivity activity;

	/**
	 * Instantiates a new Chat message listener 3.
	 *
	 * @param activity the activity
	 */
	ChatMessageListener3(UserChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handle(Message message) {
		// The sender id is compared as text against mChatUserId; messages from anyone else are not
		// added to this chat.
		if (String.valueOf(message.getUserid()).equals(activity.mChatUserId)) {

			activity.addReceivedMessage(message);

		}
	}
}
