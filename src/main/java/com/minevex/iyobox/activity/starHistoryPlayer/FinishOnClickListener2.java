/*
 * Closes the player activity and then dismisses the dialog that triggered it.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.content.DialogInterface;

class FinishOnClickListener2 implements DialogInterface.OnClickListener {

    private final StarHistoryBoardCastPlayer player;

    FinishOnClickListener2(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        player.finish();
        dialog.dismiss();
    }
}
