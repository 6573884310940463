/*
 * Dialog button listener that closes the dialog and then finishes the hoster room activity.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final TwoPointZeroHosterShowPlayRoom room;

    ExitDialogClickListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing first keeps the dialog from outliving the activity's window once finish runs.
        dialog.dismiss();
        room.finish();
    }
}
