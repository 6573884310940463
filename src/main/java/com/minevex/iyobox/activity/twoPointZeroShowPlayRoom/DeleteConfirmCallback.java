/*
 * Adapts the dialog callback interface to the guest room, passing each dialog action, along with
 * the dialog itself, to the room's delete-confirm handler.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.DialogInterface;

import com.minevex.iyobox.view.DialogCallback;

class DeleteConfirmCallback implements DialogCallback {

    final TwoPointZeroGuestShowPlayRoom room;

    DeleteConfirmCallback(TwoPointZeroGuestShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onDialogAction(DialogInterface dialog) {
        room.handleDeleteConfirm(dialog);
    }
}
