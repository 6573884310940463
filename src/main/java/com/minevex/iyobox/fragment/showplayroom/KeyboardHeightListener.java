/*
 * Stores topView's height in pendingCount on each layout pass. While canRefresh is true, it copies
 * that height once into currentGiftIndex and then clears the flag.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;

/**
 *	布局高度监听器
 */
class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final GuestShowRoomChatFragment fragment;

	KeyboardHeightListener(GuestShowRoomChatFragment fragment) {
		this.fragment = fragment;
	}

	@SuppressLint("NewApi")
	@Override
	public void onGlobalLayout() {
		fragment.pendingCount = fragment.topView.getHeight();
		// The flag limits the copy to the first layout pass after canRefresh is set to true.
		if (fragment.canRefresh) {
			fragment.currentGiftIndex = fragment.pendingCount;
			fragment.canRefresh = false;
		}
	}
}
