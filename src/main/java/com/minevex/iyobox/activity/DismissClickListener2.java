/*
 * Dialog button handler that only dismisses the dialog. The stored activity reference is not used
 * by the click.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class DismissClickListener2 implements DialogInterface.OnClickListener {

    final StarBrocastActivity activity;

    DismissClickListener2(StarBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
