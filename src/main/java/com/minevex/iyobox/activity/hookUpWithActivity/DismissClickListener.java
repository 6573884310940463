/*
 * Dialog button handler that only dismisses the dialog, for any button. The stored activity is not
 * used by onClick.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final HookUpWithActivity activity;

	DismissClickListener(HookUpWithActivity owner) {
		activity = owner;

	}
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
