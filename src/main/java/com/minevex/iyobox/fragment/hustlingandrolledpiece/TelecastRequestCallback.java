/*
 * Closes the loading dialog opened before entering the play room, on both success and failure, so
 * the spinner ends whatever the room request returns.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class TelecastRequestCallback implements StudioRoomCallback {
    final TelecastAddResponseHandler outer;
    final WaitProgressDialog loadingDialog;

    TelecastRequestCallback(TelecastAddResponseHandler outer, WaitProgressDialog loadingDialog) {
        this.outer = outer;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess() {
        this.loadingDialog.dismiss();
    }

    @Override
    public void onFailure() {
        this.loadingDialog.dismiss();
    }
}
