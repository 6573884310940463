/*
 * Click handler that opens the activity's chat inputDialog, writing a line to the error log before
 * showing it.
 */
package com.minevex.iyobox.activity.playRoom;

import android.util.Log;
import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {
    final PlayerByGuestActivity activity;

    ShowDialogClickListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.e("bbbb", "bbbbb");
        activity.inputDialog.show();
    }
}
