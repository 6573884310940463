/*
 * Button handler for the room-not-exist dialog shown by RoomActionListener. It dismisses the
 * dialog and then finishes the room activity.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class ConfirmExitListener implements DialogInterface.OnClickListener {

    final RoomActionListener listener;

    ConfirmExitListener(RoomActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        listener.activity.finish();
    }
}
