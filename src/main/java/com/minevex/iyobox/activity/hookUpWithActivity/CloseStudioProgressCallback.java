/*
 * Closes the wait dialog that CloseStudioHandler shows while entering a show-play room, on both
 * success and failure. The owner reference is stored but not read here.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class CloseStudioProgressCallback implements StudioRoomCallback{
	final WaitProgressDialog progressDialog;
	final CloseStudioHandler owner;
	
	CloseStudioProgressCallback(CloseStudioHandler owner, WaitProgressDialog progressDialog) {
		this.owner = owner;
		this.progressDialog = progressDialog;
	}
	@Override
	public void onSuccess() {
		progressDialog.dismiss();
	}

	@Override
	public void onFailure() {
		progressDialog.dismiss();
	}
	
}
