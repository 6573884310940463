/*
 * Dialog button handler for PlayerActivity that only closes the clicked dialog, for any button
 * index, without touching the activity.
 */
package com.minevex.iyobox.activity.playRoom;

import android.content.DialogInterface;

class PlayerDismissDialogListener implements DialogInterface.OnClickListener {
    final PlayerActivity activity;

    PlayerDismissDialogListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
