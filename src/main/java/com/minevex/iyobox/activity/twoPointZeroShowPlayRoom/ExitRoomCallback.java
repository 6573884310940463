/*
 * Result callback for a room exit request. Either outcome dismisses the dialog it was built with,
 * and only success also finishes the guest room activity.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.DialogInterface;

import com.minevex.iyobox.util.StudioRoomCallback;

class ExitRoomCallback implements StudioRoomCallback {

    final TwoPointZeroGuestShowPlayRoom room;
    final DialogInterface dialog;

    ExitRoomCallback(TwoPointZeroGuestShowPlayRoom room, DialogInterface dialog) {
        this.room = room;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.dismiss();
        room.finish();
    }

    @Override
    public void onFailure() {
        dialog.dismiss();
    }
}
