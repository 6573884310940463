package com.minevex.iyobox.adapter.ViewPagerAdapter;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

/**
 * Operation callback that closes the wait dialog HustlingViewPagerAdapter shows while entering a
 * room, on confirm and on cancel alike; the adapter field is stored but not read.
 */
class ProgressDismissCallback implements OperationCallback {

    final HustlingViewPagerAdapter adapter;
    final WaitProgressDialog dialog;

    ProgressDismissCallback(HustlingViewPagerAdapter adapter, WaitProgressDialog dialog) {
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
