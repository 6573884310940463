package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

/**
 * Closes the wait dialog when room entry ends.
 */
class WaitDialogCallback implements OperationCallback {

    private final WaitProgressDialog dialog;
    private final ConfirmClickListener parent;

    WaitDialogCallback(ConfirmClickListener parent, WaitProgressDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    /**
     * On confirm, the wait dialog is dismissed and the player activity reached through the parent
     * listener is finished.
     */
    @Override
    public void onConfirm() {
        DialogUtils.dismissDialog(dialog);
        parent.player.finish();
    }

    /**
     * Cancel only dismisses the dialog and leaves the player open.
     */
    @Override
    public void onCancel() {
        DialogUtils.dismissDialog(dialog);
    }
}
