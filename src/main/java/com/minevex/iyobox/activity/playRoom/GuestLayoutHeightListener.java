/*
 * After the first layout, records the video view's height and how much of the root view lies
 * outside the visible window frame.
 */
package com.minevex.iyobox.activity.playRoom;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Captures the video view height and the window height offset once layout is ready.
 */
class GuestLayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PlayerByGuestActivity activity;

	GuestLayoutHeightListener(PlayerByGuestActivity activity) {
		this.activity = activity;
	}

	/**
	 * removeOnGlobalLayoutListener exists only from API 16.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void onGlobalLayout() {
		// Removes the listener first so the values are taken only once.
		activity.videoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		Rect rect = new Rect();
		View decorView = activity.getWindow().getDecorView();
		decorView.getWindowVisibleDisplayFrame(rect);
		int totalHeight = decorView.getRootView().getHeight();
		int visibleHeight = rect.bottom - rect.top;
		activity.portraitHeight = activity.videoView.getHeight();
		// Example: root height 1920 and a visible frame from 72 to 1920 give 1920 minus 1848,
		// which is 72.
		activity.pendingSeekPos = totalHeight - visibleHeight;
	}
}
