package com.minevex.iyobox.activity;

import android.view.View;

/**
 * The type Chat show voice listener.
 */
class ChatShowVoiceListener implements View.OnClickListener {
	/**
	 * The Activity.
	 */
	final UserChatActivity activity;

	/**
	 * Instantiates a new Chat show voice listener.
	 *
	 * @param activity the activity
	 */
	ChatShowVoiceListener(UserChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Switches back to text input, reversing each of the four visibility changes made by
		// ChatShowKeyboardListener.
		activity.mIvVoice.setVisibility(View.VISIBLE);
		activity.mIvKey.setVisibility(View.GONE);
		activity.mSendVoice.setVisibility(View.GONE);
		activity.mChatContent.setVisibility(View.VISIBLE);
	}
}
