/*
 * Completion callback for entering the show-play room after TelecastAddResponseHandler's request
 * succeeds; success and failure alike only dismiss the wait dialog that handler opened.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class TelecastAddCallback implements StudioRoomCallback {

    final TelecastAddResponseHandler handler;
    final WaitProgressDialog dialog;

    TelecastAddCallback(TelecastAddResponseHandler handler, WaitProgressDialog dialog) {
        this.handler = handler;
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
