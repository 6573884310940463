/*
 * Dialog button handler that only closes the dialog. Its click never uses the stored activity
 * reference.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class DialogDismissListener3 implements DialogInterface.OnClickListener {
    final StarBrocastActivity activity;

    DialogDismissListener3(StarBrocastActivity outerInstance) {
        this.activity = outerInstance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
