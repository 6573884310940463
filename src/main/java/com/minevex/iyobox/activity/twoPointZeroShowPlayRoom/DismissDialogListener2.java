/*
 * Dialog button listener for the guest room that only dismisses the dialog it belongs to,
 * whichever button was pressed.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {

    private final TwoPointZeroGuestShowPlayRoom room;

    DismissDialogListener2(TwoPointZeroGuestShowPlayRoom activity) {
        this.room = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
