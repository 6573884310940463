/*
 * Shows the activity's sendDialog on each click, so the dialog must already exist when the view is
 * clicked.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

class ShowDialogClickListener2 implements View.OnClickListener {
    final PlayerActivity activity;

    ShowDialogClickListener2(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.sendDialog.show();
    }
}
