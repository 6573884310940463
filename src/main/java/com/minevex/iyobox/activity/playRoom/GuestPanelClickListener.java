/*
 * Switches orientation from the screenMode flag: 2 enters landscape and 1 enters portrait. Any
 * other value does nothing.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

/**
 * Toggles landscape/portrait mode based on the current screenMode flag.
 */
class GuestPanelClickListener implements View.OnClickListener {
	final PlayerByGuestActivity activity;

	GuestPanelClickListener(PlayerByGuestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.screenMode == 2) {
			activity.enterLandscape();
			// Read right after enterLandscape is called, so it holds the video view's height at
			// that moment.
			activity.playCount = activity.videoView.getHeight();
		} else if (activity.screenMode == 1) {
			activity.enterPortrait();
		}
	}
}
