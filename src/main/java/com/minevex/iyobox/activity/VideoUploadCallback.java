/*
 * Outcome callback for the room entry started by ShareDialogClickListener. Both outcomes dismiss
 * the wait dialog, and a confirm also finishes the broadcast activity.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class VideoUploadCallback implements OperationCallback {

    final WaitProgressDialog dialog;
    final ShareDialogClickListener parent;

    VideoUploadCallback(ShareDialogClickListener parent, WaitProgressDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        DialogUtils
                .dismissDialog(dialog);
        // The wait dialog is dismissed first, so it is closed before its activity finishes.
        parent.activity.finish();
    }

    @Override
    public void onCancel() {
        DialogUtils
                .dismissDialog(dialog);
    }
}
