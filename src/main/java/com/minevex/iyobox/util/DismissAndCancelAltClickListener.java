/*
 * Dialog button handler that closes the dialog and then reports a cancel to RoomEnterUtils' shared
 * room listener.
 */
package com.minevex.iyobox.util;

import android.content.DialogInterface;

final class DismissAndCancelAltClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (RoomEnterUtils.roomListener != null) {
            RoomEnterUtils.roomListener.onCancel();
        }
    }
}
