/*
 * Dialog button handler that reloads the broadcast room's details when pressed. The dialog is not
 * dismissed in this code.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    final StarBrocastActivity activity;

    ConfirmClickListener(StarBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.loadRoomDetails();
    }
}
