package com.minevex.iyobox.activity.playRoom;

import android.view.View;

/**
 * Passes the clicked view to the activity's danmaku toggle.
 */
class GuestRetryClickListener implements View.OnClickListener {
	final PlayerByGuestActivity activity;

	GuestRetryClickListener(PlayerByGuestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Holds no state; every tap hands the tapped view to toggleDanmaku.
		activity.toggleDanmaku(v);
	}
}
