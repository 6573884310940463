/*
 * Closes the wait dialog that LiveClickListener opened before entering a room. onConfirm and
 * onCancel both dismiss it, so the dialog goes away on either outcome.
 */
package com.minevex.iyobox.adapter;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class LiveCallback implements OperationCallback {
    LiveCallback(LiveClickListener listener, WaitProgressDialog dialog) {

        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        DialogUtils.dismissDialog(this.dialog);
    }

    @Override
    public void onCancel() {
        DialogUtils.dismissDialog(this.dialog);
    }

    final LiveClickListener listener;
    final WaitProgressDialog dialog;
}
