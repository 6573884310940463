/*
 * Sends a click on the back button to the activity's back handling.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

/**
 * Delegates back-button click to {@link PlayerActivity#onBackPressed()}.
 */
class PlayerBackClickListener implements View.OnClickListener {
	final PlayerActivity activity;

	PlayerBackClickListener (PlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Does the same as the system back key.
		activity.onBackPressed();
	}
}
