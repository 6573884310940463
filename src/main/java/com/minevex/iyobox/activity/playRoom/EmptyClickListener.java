/*
 * Dialog button listener whose onClick is empty, so the button adds no action of its own.
 */
package com.minevex.iyobox.activity.playRoom;

import android.content.DialogInterface;

class EmptyClickListener implements DialogInterface.OnClickListener {
    final PlayerActivity activity;

    EmptyClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
