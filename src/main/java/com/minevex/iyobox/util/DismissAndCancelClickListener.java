/*
 * Button handler that dismisses its dialog first, then notifies RoomEnterUtils.roomListener of a
 * cancel when one is registered.
 */
package com.minevex.iyobox.util;

import android.content.DialogInterface;

final class DismissAndCancelClickListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (RoomEnterUtils.roomListener != null) {
            RoomEnterUtils.roomListener.onCancel();
        }
    }
}
