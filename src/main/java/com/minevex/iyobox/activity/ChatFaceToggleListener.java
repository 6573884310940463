/*
 * Shows or hides the emoji panel below the chat input on each click, using mIsRecording as the
 * panel-shown flag and building the EmojiPanel on first use.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.util.face.EmojiPanel;

/**
 * The type Chat face toggle listener.
 */
class ChatFaceToggleListener implements View.OnClickListener {
	/**
	 * The Activity.
	 */
	final UserChatActivity activity;

	ChatFaceToggleListener(UserChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The panel is created once and reused afterwards, with mChatListener receiving its
		// selections.
		if (activity.mVoiceRecorder == null) {
			activity.mVoiceRecorder = new EmojiPanel(activity, activity.mFaceViewPager, activity.chatIndicator);
			activity.mVoiceRecorder.setListener(activity.mChatListener);
		}
		if (activity.mIsRecording == true) {
			activity.mIsRecording = false;
			activity.mFaceViewPager.setVisibility(View.GONE);
			activity.chatIndicator.setVisibility(View.GONE);
			activity.mFaceBottom.setVisibility(View.GONE);
		} else {
			activity.mIsRecording = true;
			activity.mFaceBottom.setVisibility(View.VISIBLE);
			activity.mFaceViewPager.setVisibility(View.VISIBLE);
			activity.chatIndicator.setVisibility(View.VISIBLE);
			// Opening the panel also hides the soft keyboard; closing it does not bring the
			// keyboard back.
			activity.hideKeyboard(activity);
		}

	}
}
