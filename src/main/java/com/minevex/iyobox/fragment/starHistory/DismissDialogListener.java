/*
 * Dismisses the dialog whatever button was pressed. GiftSendCallback attaches it as the negative
 * button of its error-7 dialog.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.content.DialogInterface;

/**
 * Closes the dialog.
 */
class DismissDialogListener implements
        DialogInterface.OnClickListener {
    private final GiftSendCallback parent;

    DismissDialogListener(GiftSendCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
