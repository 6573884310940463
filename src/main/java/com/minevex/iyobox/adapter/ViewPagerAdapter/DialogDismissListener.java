/*
 * Room-entry callback that dismisses a wait dialog on both success and failure; it stores the
 * adapter reference, but neither callback reads it.
 */
package com.minevex.iyobox.adapter.ViewPagerAdapter;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class DialogDismissListener implements StudioRoomCallback {
    final HustlingViewPagerAdapter adapter;
    final WaitProgressDialog dialog;

    DialogDismissListener(HustlingViewPagerAdapter adapter, WaitProgressDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.dismiss();
    }

    @Override
    public void onFailure() {
        dialog.dismiss();
    }
}
