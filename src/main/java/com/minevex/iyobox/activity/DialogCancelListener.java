/*
 * Dialog button listener whose click handler does nothing, so pressing the button only triggers
 * the dialog's own default handling.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final EditPersonalInfoActivity activity;

    DialogCancelListener(EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
