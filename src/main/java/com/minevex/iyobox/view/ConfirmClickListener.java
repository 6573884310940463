/*
 * Confirm button handler for BindPhoneDialog.
 */
package com.minevex.iyobox.view;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener{
    final BindPhoneDialog dialog;
    ConfirmClickListener(BindPhoneDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With no callback set, the click does nothing and the dialog stays open; otherwise the
        // callback runs before dismissal.
        if(this.dialog.callback!= null){
            this.dialog.callback.onConfirm();
            this.dialog.dismiss();
        }
    }
}
