/*
 * Dialog button handler that finishes the broadcast player activity whichever button is pressed,
 * without dismissing the dialog first.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.content.DialogInterface;

class ExitOnClickListener implements DialogInterface.OnClickListener {

    final StarHistoryBoardCastPlayer player;

    ExitOnClickListener(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        player.finish();
    }
}
