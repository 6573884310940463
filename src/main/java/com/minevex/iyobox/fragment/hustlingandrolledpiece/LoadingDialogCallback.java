/*
 * Dismisses the given loading dialog whichever way the operation ends. Confirm and cancel behave
 * identically, so the caller needs no separate cleanup for either outcome.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class LoadingDialogCallback implements OperationCallback {
    final RolledPieceFragment fragment;
    final WaitProgressDialog loadingDialog;

    LoadingDialogCallback(RolledPieceFragment fragment, WaitProgressDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onConfirm() {
        DialogUtils.dismissDialog(loadingDialog);
    }

    @Override
    public void onCancel() {
        DialogUtils.dismissDialog(loadingDialog);
    }
}
