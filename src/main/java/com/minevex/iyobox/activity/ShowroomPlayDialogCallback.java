/*
 * Dismisses the wait dialog that ShowroomPlayHandler shows before entering a show room in VIDEO
 * mode, on both the confirm and the cancel outcome of the room entry.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class ShowroomPlayDialogCallback implements OperationCallback {

    final ShowroomPlayHandler owner;
    final WaitProgressDialog dialog;

    ShowroomPlayDialogCallback(ShowroomPlayHandler owner, WaitProgressDialog dialog) {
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
