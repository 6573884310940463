/*
 * Dialog button handler that only dismisses the dialog. Unlike the exit listeners, it leaves the
 * broadcast activity running.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {

    final OtherBrocastActivity activity;

    CancelDialogClickListener(OtherBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
