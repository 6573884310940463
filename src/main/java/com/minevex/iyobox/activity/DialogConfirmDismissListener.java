/*
 * Dialog button handler that asks the activity to load the room details, then closes the dialog.
 * The load is started before the dismissal.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class DialogConfirmDismissListener implements DialogInterface.OnClickListener {
    final StarBrocastActivity activity;

    DialogConfirmDismissListener(StarBrocastActivity outerInstance) {
        this.activity = outerInstance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.loadRoomDetails();
        dialog.dismiss();
    }
}
