/*
 * Negative button of the GiftSendCallback low-beans dialog; it only dismisses the dialog.
 */
package com.minevex.iyobox.activity;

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
