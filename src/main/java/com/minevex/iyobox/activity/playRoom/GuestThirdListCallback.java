/*
 * Completion callback for playing a videoMessages entry. It does nothing when playback ends.
 */
package com.minevex.iyobox.activity.playRoom;

import com.minevex.iyobox.util.ActionCallback;

/**
 * Callback after third-tier item playback completes -- no-op.
 */
class GuestThirdListCallback implements ActionCallback {
	/**
	 * Holds the listener that created this callback.
	 */
	final GuestThirdListClickListener listener;

	GuestThirdListCallback(GuestThirdListClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCompleted() {
	}
}
