/*
 * Dialog button listener that finishes the guest room activity whichever button is pressed,
 * ignoring both the dialog and the which value.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final GuestShowPlayRoom room;

    FinishOnClickListener(GuestShowPlayRoom showPlayRoomVar) {
        this.room = showPlayRoomVar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.room.finish();
    }
}
