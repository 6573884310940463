/*
 * Dialog button handler that passes control to the activity's showLiveEndedDialog. It does not
 * dismiss the dialog that was clicked.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class DialogYesClickListener implements DialogInterface.OnClickListener {
    final StarBrocastActivity activity;

    DialogYesClickListener(StarBrocastActivity outerInstance) {
        this.activity = outerInstance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLiveEndedDialog();
    }
}
