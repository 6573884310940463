/*
 * Closes the wait dialog that VideoClickListener2 opened before entering a room. onConfirm and
 * onCancel both dismiss it, so the dialog goes away whichever way the operation ends.
 */
package com.minevex.iyobox.adapter;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class VideoCallback implements OperationCallback {
    VideoCallback(VideoClickListener2 listener, WaitProgressDialog dialog) {
        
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

    final VideoClickListener2 listener;
    final WaitProgressDialog dialog;
}
