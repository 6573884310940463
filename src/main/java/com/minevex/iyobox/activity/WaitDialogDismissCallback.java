/*
 * Closes the wait dialog that TelecastAddHandler shows while entering the room. It dismisses it
 * the same way whether the room callback reports success or failure.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class WaitDialogDismissCallback implements StudioRoomCallback {
    final TelecastAddHandler parent;
    final WaitProgressDialog dialog;

    WaitDialogDismissCallback(TelecastAddHandler parent, WaitProgressDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.dismiss();
    }

    @Override
    public void onFailure() {
        dialog.dismiss();
    }
}
