/*
 * Button handler that reports a cancel to RoomEnterUtils.roomListener, when set, and only then
 * dismisses the dialog.
 */
package com.minevex.iyobox.util;

import android.content.DialogInterface;

final class DismissOnlyClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (RoomEnterUtils.roomListener != null) {
            RoomEnterUtils.roomListener.onCancel();
        }
        dialog.dismiss();
    }
}
