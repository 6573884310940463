/*
 * Dialog button listener that finishes the room activity, whichever button index it is attached
 * to.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.DialogInterface;

class GuestExitClickListener implements DialogInterface.OnClickListener {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestExitClickListener(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom) {
        this.room = guestShowPlayRoom;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        room.finish();
    }

}
