/*
 * Handles the warning dialog's positive button. It tells the owner's callback, if set, to confirm,
 * then flags the owner so later broadcasts stop showing the dialog.
 */
package com.minevex.iyobox.brocastreceiver;

import android.content.DialogInterface;

class ConfirmListener implements DialogInterface.OnClickListener {
    final WifiConnectionCheck owner;

    ConfirmListener(WifiConnectionCheck check) {
        owner = check;
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        if (owner.callback != null)
            owner.callback.onConfirm();
        owner.dialogDismissed = true;
        di.dismiss();
    }
}
