/*
 * Dialog button listener that only closes the dialog it was clicked in.
 */
package com.minevex.iyobox.util;

import android.content.DialogInterface;

final class RoomEnterCallbackDismiss implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
