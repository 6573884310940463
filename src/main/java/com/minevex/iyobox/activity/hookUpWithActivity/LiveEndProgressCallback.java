/*
 * Studio-room callback that dismisses the wait dialog on success. On failure it also reloads the
 * activity's room lists and posts a FlagBox with flag true, the same steps
 * LiveEndCancelableCallback takes on cancel.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import com.minevex.iyobox.data.extra.FlagBox;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class LiveEndProgressCallback implements StudioRoomCallback{
	final WaitProgressDialog progressDialog;
	final HookUpWithActivity activity;
	
	LiveEndProgressCallback(HookUpWithActivity activity, WaitProgressDialog progressDialog) {
		this.activity = activity;

		this.progressDialog = progressDialog;
	}
	
	@Override
	public void onSuccess() {
		progressDialog.dismiss();
	}

	@Override
	public void onFailure() {
		progressDialog.dismiss();
		  activity. reloadRoomLists();
		  FlagBox flag = new FlagBox();
	      flag.flag = true;
	      EventBus.getInstance().post(flag);
	}
	
}
