/*
 * After the first layout, stores the preview video's measured width in the activity's
 * statusBarOffset field.
 */
package com.minevex.iyobox.activity.playRoom;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;

/**
 * Captures the preview video width once its layout is measured.
 */
class GuestLayoutWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PlayerByGuestActivity activity;

	GuestLayoutWidthListener(PlayerByGuestActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onGlobalLayout() {
		// Removing the listener here means the width is read only once, after the first layout
		// pass.
		activity.previewVideo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		activity.statusBarOffset = activity.previewVideo.getWidth();
	}
}
