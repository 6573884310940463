/*
 * Outcome callback for the room-entry request made by ConfirmOrderClickListener. Both outcomes
 * close the wait dialog, and confirmation also finishes the PlayerByGuestActivity reached through
 * the listener.
 */
package com.minevex.iyobox.activity.playRoom;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class OrderRequestCallback implements OperationCallback {
    final ConfirmOrderClickListener confirmListener;
    final WaitProgressDialog dialog;

    OrderRequestCallback(ConfirmOrderClickListener confirmListener, WaitProgressDialog dialog) {
        this.confirmListener = confirmListener;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        DialogUtils.dismissDialog(dialog);
        confirmListener.activity.finish();
    }

    @Override
    public void onCancel() {
        DialogUtils.dismissDialog(dialog);
    }
}
