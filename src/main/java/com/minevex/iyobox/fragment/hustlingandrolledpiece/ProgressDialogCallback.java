/*
 * Callback for an operation started from HustlingItemClickListener while a wait dialog is shown.
 * Confirming only dismisses the dialog. Cancelling dismisses it, reloads the owner's fragment with
 * loadData(false) and posts an EmptyMarker on the EventBus.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import com.minevex.iyobox.data.extra.EmptyMarker;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class ProgressDialogCallback implements OperationCallback {
    final WaitProgressDialog progressDialog;
    /**
     * The fragment is reached through the owner listener, so this callback holds no fragment field
     * of its own.
     */
    final HustlingItemClickListener owner;

    ProgressDialogCallback(HustlingItemClickListener owner, WaitProgressDialog progressDialog) {
        this.owner=owner;
        this.progressDialog=progressDialog;
    }

    @Override
    public void onConfirm() {
        DialogUtils.dismissDialog(progressDialog);
    }

    @Override
    public void onCancel() {
        // The dialog goes first, so the reload does not start behind a visible wait dialog.
        DialogUtils.dismissDialog(progressDialog);
        owner.fragment.loadData(false);
        EmptyMarker marker = new EmptyMarker();
        EventBus.getInstance().post(marker);
    }
}
