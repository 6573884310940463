/*
 * Closes the wait dialog that TelecastAddResponseHandler2 opens before entering the show play
 * room, calling dismiss directly on both the success and the failure outcome.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class TelecastAddDialogCallback implements StudioRoomCallback {

    final TelecastAddResponseHandler2 owner;
    final WaitProgressDialog dialog;

    TelecastAddDialogCallback(TelecastAddResponseHandler2 owner, WaitProgressDialog dialog) {
        this.owner = owner;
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
