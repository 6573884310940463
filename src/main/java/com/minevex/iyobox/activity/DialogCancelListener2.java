/*
 * Dialog button listener built with a HomePagerActivity; a click only closes the dialog and
 * nothing on the activity is touched.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class DialogCancelListener2 implements DialogInterface.OnClickListener {

    final HomePagerActivity activity;

    DialogCancelListener2(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
