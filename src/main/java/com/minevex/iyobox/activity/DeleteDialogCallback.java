/*
 * Dismisses the given wait dialog when the operation reports either outcome, so confirm and cancel
 * both close the spinner that was shown while it ran.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class DeleteDialogCallback implements OperationCallback {

    final UserMessageAdapter owner;
    final WaitProgressDialog dialog;

    DeleteDialogCallback(UserMessageAdapter owner, WaitProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        DialogUtils.dismissDialog(dialog);
    }

    @Override
    public void onCancel() {
        DialogUtils.dismissDialog(dialog);
    }
}
