package com.minevex.iyobox.activity.playRoom;

import android.view.View;

/**
 * Toggles the title scroll view between visible and invisible on tap.
 */
class GuestControlsToggleListener implements View.OnClickListener {
	final PlayerByGuestActivity activity;

	GuestControlsToggleListener (PlayerByGuestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only VISIBLE counts as shown, so a GONE title scroll becomes VISIBLE on the first tap.
		activity.titleScroll.setVisibility(activity.titleScroll.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
	}
}
