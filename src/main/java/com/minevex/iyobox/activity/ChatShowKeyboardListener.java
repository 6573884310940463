package com.minevex.iyobox.activity;

import android.view.View;

/**
 * The type Chat show keyboard listener.
 */
class ChatShowKeyboardListener implements View.OnClickListener {
	/**
	 * The Activity.
	 */
	final UserChatActivity activity;

	/**
	 * Instantiates a new Chat show keyboard listener.
	 *
	 * @param activity the activity
	 */
	ChatShowKeyboardListener(UserChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Switches to voice input: the text field hides and mSendVoice shows.
		// ChatShowVoiceListener reverses exactly these four changes.
		activity.mIvVoice.setVisibility(View.GONE);
		activity.mIvKey.setVisibility(View.VISIBLE);
		activity.mSendVoice.setVisibility(View.VISIBLE);
		activity.mChatContent.setVisibility(View.GONE);
	}
}
