/*
 * Dialog button handler that first reports failure to RoomEnterHelper's shared callback, if one is
 * set, then dismisses the dialog.
 */
package com.minevex.iyobox.util;

import android.content.DialogInterface;

final class CloseDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (RoomEnterHelper.callback != null) {
            RoomEnterHelper.callback.onFailure();
        }

        dialog.dismiss();
    }
}
