/*
 * Handles the warning dialog's negative button. It tells the owner's callback, if set, to cancel,
 * then closes the dialog without marking it dismissed.
 */
package com.minevex.iyobox.brocastreceiver;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final WifiConnectionCheck owner;

    CancelListener(WifiConnectionCheck check) {
        owner = check;
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        if (owner.callback != null)
            owner.callback.onCancel();
        di.dismiss();
    }
}
