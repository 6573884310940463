package com.minevex.iyobox.activity.playRoom;

import com.minevex.iyobox.util.ActionCallback;

/**
 * Callback after playing a list item; does nothing.
 */
class GuestListItemCallback implements ActionCallback {
	final GuestListItemClickListener listener;

	GuestListItemCallback(GuestListItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCompleted() {
	}
}
