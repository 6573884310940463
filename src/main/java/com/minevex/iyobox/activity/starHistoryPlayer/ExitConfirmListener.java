/*
 * Used by RoomEntryCallback when the room is not online. It dismisses the dialog, then finishes
 * the player activity held by that callback.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final RoomEntryCallback callback;

    ExitConfirmListener(RoomEntryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.callback.player.finish();
    }
}
