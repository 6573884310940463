/*
 * Dialog button handler that dismisses the dialog and then, if RoomEnterHelper's shared callback
 * is set, reports failure.
 */
package com.minevex.iyobox.util;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (RoomEnterHelper.callback != null) {
            RoomEnterHelper.callback.onFailure();
        }
    }
}
