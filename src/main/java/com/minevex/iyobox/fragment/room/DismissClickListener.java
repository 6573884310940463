/*
 * Negative-button listener for GiftSendCallback's insufficient-funds dialog; a click only
 * dismisses the dialog.
 */
package com.minevex.iyobox.fragment.room;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final GiftSendCallback parent;

    DismissClickListener(GiftSendCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
