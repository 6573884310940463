/*
 * Dismisses its IphoneDialog on any click, whichever view was tapped.
 */
package com.minevex.iyobox.view;

import android.view.View;

class IphoneDialogCloseListener implements View.OnClickListener {
    final IphoneDialog dialog;

    IphoneDialogCloseListener(IphoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View p0) {
        dialog.dismiss();
    }
}
