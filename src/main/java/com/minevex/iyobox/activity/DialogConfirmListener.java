/*
 * Dialog button listener for HomePagerActivity: a click logs the user out through the activity,
 * then closes the dialog.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {

    final HomePagerActivity activity;

    DialogConfirmListener(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.logout();
        dialog.dismiss();
    }
}
