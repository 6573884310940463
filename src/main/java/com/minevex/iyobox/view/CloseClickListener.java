/*
 * Dismisses the BindPhoneDialog it was given, whichever view was clicked, without calling the
 * dialog's callback.
 */
package com.minevex.iyobox.view;

import android.view.View;

class CloseClickListener implements View.OnClickListener{

    final BindPhoneDialog dialog;
    CloseClickListener(BindPhoneDialog dialog){
        this.dialog= dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
