package com.minevex.iyobox.activity.playRoom;

import android.view.View;

/**
 * Shows the landscape input panel and hides the landscape button and user list.
 */
class GuestShowPanelListener implements View.OnClickListener {
	final PlayerByGuestActivity activity;

	GuestShowPanelListener(PlayerByGuestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Exact opposite of GuestHidePanelListener; the three visibilities must stay mirrored
		// between the two.
		activity.landscapeInputPanel.setVisibility(View.VISIBLE);
		activity.landscapeButton.setVisibility(View.GONE);
		activity.userlistView.setVisibility(View.GONE);
	}
}
