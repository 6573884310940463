/*
 * Dialog button handler that closes the dialog first, then reports failure through
 * RoomEnterHelper's shared callback when one is set.
 */
package com.minevex.iyobox.util;

import android.content.DialogInterface;

final class NotifyCloseListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (RoomEnterHelper.callback != null) {
            RoomEnterHelper.callback.onFailure();
        }
    }
}
