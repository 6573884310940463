/*
 * Callback used around a wait dialog. Confirming only dismisses the dialog. Cancelling also
 * reloads the activity's room lists and posts a FlagBox with flag true on the EventBus. Both paths
 * close the dialog through DialogUtils.dismissDialog rather than by calling dismiss directly.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import com.minevex.iyobox.data.extra.FlagBox;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class LiveEndCancelableCallback implements OperationCallback {
	final HookUpWithActivity activity;
	final WaitProgressDialog progressDialog;

  LiveEndCancelableCallback(HookUpWithActivity activity, WaitProgressDialog progressDialog) {
	  this.activity = activity;

	  this.progressDialog = progressDialog;
	  
  }
  
  
  @Override
  public void onConfirm() {
    DialogUtils.dismissDialog(progressDialog);
  }
  
  @Override
  public void onCancel() {
    DialogUtils.dismissDialog(progressDialog);
    	  activity. reloadRoomLists();
    	  FlagBox flag = new FlagBox();
        flag.flag = true;
        EventBus.getInstance().post(flag);
  }
}
