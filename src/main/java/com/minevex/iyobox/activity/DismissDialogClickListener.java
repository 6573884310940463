/*
 * Dialog button handler that just dismisses its dialog, leaving the broadcast activity open and
 * its state untouched.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {

    final OtherBrocastActivity activity;

    DismissDialogClickListener(OtherBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
