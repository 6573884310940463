/*
 * Closes the wait dialog shown while a room is entered from the contain list, on both the confirm
 * and the cancel result of that step.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class ContainDialogCallback implements OperationCallback{
    final ContainItemClickListener outer;
    final WaitProgressDialog dialog;
    ContainDialogCallback(ContainItemClickListener outer, WaitProgressDialog dialog){
        this.outer=outer;
        this.dialog=dialog;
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
