/*
 * Dialog button listener that dismisses the dialog that delivered the click, whichever button was
 * pressed.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final EditPersonalInfoActivity activity;

    DialogDismissListener(EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
