/*
 * Connects the emoji panel to the chat input. A selected emoji's code point is appended as text,
 * and the panel's delete key becomes a synthetic backspace event on the input.
 */
package com.minevex.iyobox.activity;

import android.view.KeyEvent;

import com.minevex.iyobox.util.face.CodePointConverter;
import com.minevex.iyobox.util.face.EmojiSelectListener;

/**
 * The type Chat face key listener.
 */
class ChatFaceKeyListener implements EmojiSelectListener {
	/**
	 * The Activity.
	 */
	final UserChatActivity activity;

	/**
	 * Instantiates a new Chat face key listener.
	 *
	 * @param activity the activity
	 */
	ChatFaceKeyListener(UserChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDeleteClick() {
		int index = activity.mChatContent.getSelectionStart();
		String tempStr = activity.mChatContent.getText().toString();
		// With the cursor at position 0 there is nothing before it to delete, so no event is sent.
		if (index > 0) {
			KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
			activity.mChatContent.dispatchKeyEvent(event);
		}
	}

	@Override
	public void onEmojiSelected(Integer code) {
		// A code of 0 is ignored and appends nothing.
		if (code != 0) {
			activity.mChatContent.append(CodePointConverter.fromCodePoint(code));
		}
	}
}
