/*
 * Dialog button handler that dismisses the dialog and then finishes the broadcast player activity,
 * reached through the RoomEntryCallback that created it.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {
    final RoomEntryCallback callback;

    ExitCancelListener(RoomEntryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.callback.player.finish();
    }
}
