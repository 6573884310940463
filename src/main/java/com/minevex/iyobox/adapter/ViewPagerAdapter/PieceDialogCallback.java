/*
 * Operation callback that closes the wait dialog PieceViewPagerAdapter shows while entering a live
 * room, whether the operation ends in confirm or in cancel; the adapter field is stored but not
 * read.
 */
package com.minevex.iyobox.adapter.ViewPagerAdapter;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class PieceDialogCallback implements OperationCallback {

    final PieceViewPagerAdapter adapter;
    final WaitProgressDialog dialog;

    PieceDialogCallback(PieceViewPagerAdapter adapter, WaitProgressDialog dialog) {
        this.adapter = adapter;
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
