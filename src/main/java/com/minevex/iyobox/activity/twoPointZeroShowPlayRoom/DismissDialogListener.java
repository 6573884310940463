/*
 * Dialog button handler that only dismisses the dialog it was clicked in, whatever button index
 * arrives. The room it stores is never read.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final TwoPointZeroHosterShowPlayRoom room;

    DismissDialogListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
