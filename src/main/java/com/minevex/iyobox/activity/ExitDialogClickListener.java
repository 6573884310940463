/*
 * Dialog button handler that finishes the broadcast activity and then dismisses the dialog, so
 * confirming it leaves the room screen.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {

    final OtherBrocastActivity activity;

    ExitDialogClickListener(OtherBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        dialog.dismiss();
    }
}
