/*
 * Reacts to the action of the playback error dialog by making the room's default loading image
 * visible again, reaching the room through the owning player callback.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.DialogInterface;
import android.view.View;

import com.minevex.iyobox.view.DialogCallback;

class ErrorDialogDismissListener implements DialogCallback {

    final RoomPlayerCallback owner;

    ErrorDialogDismissListener(RoomPlayerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDialogAction(DialogInterface dialog) {
        owner.room.mDelautLoadImg.setVisibility(View.VISIBLE);
    }
}
