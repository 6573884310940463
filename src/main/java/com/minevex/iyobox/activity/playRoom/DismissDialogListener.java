/*
 * Dialog button handler that closes its dialog for any button index and leaves the activity's
 * state as it was.
 */
package com.minevex.iyobox.activity.playRoom;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final PlayerByGuestActivity activity;

    DismissDialogListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
