package com.minevex.iyobox.activity.playRoom;

import android.view.View;

/**
 * Hides the landscape input panel and shows the landscape button and user list.
 */
class GuestHidePanelListener implements View.OnClickListener {
	final PlayerByGuestActivity activity;

	GuestHidePanelListener(PlayerByGuestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Exact opposite of GuestShowPanelListener; the three visibilities must stay mirrored
		// between the two.
		activity.landscapeInputPanel.setVisibility(View.GONE);
		activity.landscapeButton.setVisibility(View.VISIBLE);
		activity.userlistView.setVisibility(View.VISIBLE);
	}
}
