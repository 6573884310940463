/*
 * Resizes the input panel on every layout pass to the gap between topView's height, which
 * KeyboardHeightListener stores in pendingCount, and rootLayout's height. For example, 1920 minus
 * 1200 gives a 720-pixel panel. The result depends on KeyboardHeightListener having already run.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 *	输入区域布局监听器
 */
class InputAreaLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final GuestShowRoomChatFragment fragment;

	InputAreaLayoutListener(GuestShowRoomChatFragment fragment) {
		this.fragment = fragment;
	}

	@SuppressLint("NewApi")
	@Override
	public void onGlobalLayout() {
		fragment.retryCount = fragment.rootLayout.getHeight();
		fragment.unreadCount = fragment.pendingCount - fragment.retryCount;
		// Unchanged params would only ask for another layout pass, and so on every frame.
		if (fragment.inputPanel.getLayoutParams() != null && fragment.inputPanel.getLayoutParams().height == fragment.unreadCount) return;
		// New RelativeLayout params carry no rules or margins, so any rules the panel had before
		// are dropped and only the width and height remain.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, fragment.unreadCount);
		fragment.inputPanel.setLayoutParams(params);
	}
}
