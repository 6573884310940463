/*
 * Closes the wait dialog that VideoAddResponseHandler shows while a play room is being entered,
 * from both the success and the failure callback of StudioRoomCallback, so the dialog is dismissed
 * whichever way the attempt ends.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.view.WaitProgressDialog;

class DialogDismissCallback implements StudioRoomCallback {
    DialogDismissCallback(VideoAddResponseHandler videoAddResponseHandler, WaitProgressDialog waitProgressDialog) {
        this.owner = videoAddResponseHandler;
        this.dialog = waitProgressDialog;
    }

    final VideoAddResponseHandler owner;

    final WaitProgressDialog dialog;

    @Override
    public void onSuccess() {
        dialog.dismiss();
    }

    @Override
    public void onFailure() {
        dialog.dismiss();
    }
}
