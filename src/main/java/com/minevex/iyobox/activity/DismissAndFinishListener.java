/*
 * Dialog button handler that dismisses the dialog first and then finishes the activity, so the
 * dialog is closed before the activity ends.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {
    final StarBrocastActivity activity;

    DismissAndFinishListener(StarBrocastActivity outerInstance) {
        this.activity = outerInstance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
