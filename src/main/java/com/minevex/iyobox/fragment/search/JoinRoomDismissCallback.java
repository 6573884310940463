/*
 * Closes the wait dialog that JoinRoomResponseHandler opens while entering a studio room,
 * dismissing it the same way whether entry reports success or failure.
 */
package com.minevex.iyobox.fragment.search;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class JoinRoomDismissCallback implements StudioRoomCallback {
	final JoinRoomResponseHandler handler;
	final WaitProgressDialog dialog;

	JoinRoomDismissCallback(JoinRoomResponseHandler handler, WaitProgressDialog dialog) {
		this.handler = handler;
		this.dialog = dialog;
	}

	@Override
	public void onSuccess() {
		dialog.dismiss();
	}

	@Override
	public void onFailure() {
		dialog.dismiss();
	}
}
