/*
 * Dialog button handler that first calls HookUpWithActivity.addToStack and then dismisses the
 * dialog. The button index is ignored.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {

	final HookUpWithActivity activity;

	ConfirmClickListener(HookUpWithActivity owner) {
		activity = owner;

	}
  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.addToStack();
    dialog.dismiss();
  }
}
