/*
 * Flips the chat fragment's bottom bar between typing and idle states on every text change. Any
 * text shows the send button and hides the back button and the bottom layout, and an empty field
 * restores them.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 *	输入框监听器
 */
class ChatInputWatcher implements TextWatcher {

	final GuestShowRoomChatFragment fragment;

	ChatInputWatcher(GuestShowRoomChatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() > 0) {
			// Only the first change to non-empty text sets the three views, so continued typing
			// does no work; the empty branch always sets them.
			if (fragment.sendButton.getVisibility() != View.VISIBLE) {
				fragment.backButton.setVisibility(View.GONE);
				fragment.sendButton.setVisibility(View.VISIBLE);
				fragment.bottomLayout.setVisibility(View.GONE);
			}
		} else {
			fragment.backButton.setVisibility(View.VISIBLE);
			fragment.sendButton.setVisibility(View.GONE);
			fragment.bottomLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
