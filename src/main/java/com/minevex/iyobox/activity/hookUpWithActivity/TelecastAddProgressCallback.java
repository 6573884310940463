/*
 * Dismisses the wait dialog shown by TelecastAddHandler once entering the show-play room succeeds
 * or fails. The owner reference is kept but not read.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class TelecastAddProgressCallback implements StudioRoomCallback{
	final WaitProgressDialog progressDialog;
	final TelecastAddHandler owner;
	TelecastAddProgressCallback(TelecastAddHandler owner,WaitProgressDialog progressDialog) {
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
