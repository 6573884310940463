/*
 * Dialog button handler that only dismisses the dialog it was clicked in. It ignores which button
 * was pressed and leaves the player alone.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.content.DialogInterface;

class DismissClickListener2 implements DialogInterface.OnClickListener {
    final StarHistoryVideoPlayer player;

    DismissClickListener2(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
