/*
 * Dialog button listener that calls room.leaveRoom() and then dismisses the dialog.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.DialogInterface;

class ReloadDialogClickListener implements DialogInterface.OnClickListener {
    final TwoPointZeroHosterShowPlayRoom room;

    ReloadDialogClickListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // leaveRoom runs first, so the dialog is still showing while the room starts to leave.
        room.leaveRoom();
        dialog.dismiss();
    }
}
