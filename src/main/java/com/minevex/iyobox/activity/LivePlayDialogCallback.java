/*
 * Dismisses the wait dialog that LivePlayStatusHandler shows before entering a live room, on both
 * the confirm and the cancel outcome of RoomEnterUtils.enterRoom.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class LivePlayDialogCallback implements OperationCallback {
    final LivePlayStatusHandler owner;
    final WaitProgressDialog dialog;

    LivePlayDialogCallback(LivePlayStatusHandler owner, WaitProgressDialog dialog) {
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
