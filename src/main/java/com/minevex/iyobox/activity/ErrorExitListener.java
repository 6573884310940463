/*
 * Button handler for the request-failure dialog raised by RoomActionListener.onFailed. It closes
 * the dialog and then finishes the room activity.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class ErrorExitListener implements DialogInterface.OnClickListener {

    final RoomActionListener listener;

    ErrorExitListener(RoomActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        listener.activity.finish();
    }
}
