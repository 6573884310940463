package com.minevex.iyobox.activity.playRoom;

import android.view.View;

/**
 * Switches the player to portrait mode on click.
 */
class GuestToggleClickListener implements View.OnClickListener {
	final PlayerByGuestActivity activity;

	GuestToggleClickListener (PlayerByGuestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Always goes to portrait, whatever the current screen mode.
		activity.enterPortrait();
	}
}
