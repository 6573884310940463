/*
 * Room-entry callback that dismisses the wait dialog shown by CollectionItemClickHandler. It does
 * this whether entering the show-play room succeeds or fails, so the dialog does not stay up after
 * either result.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class DismissDialogCallback implements StudioRoomCallback {
    final CollectionItemClickHandler handler;
    final WaitProgressDialog dialog;

    DismissDialogCallback(CollectionItemClickHandler handler, WaitProgressDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }


    @Override
    public void onSuccess() {
        this.dialog.dismiss();
    }


    @Override
    public void onFailure() {
        this.dialog.dismiss();
    }
}
