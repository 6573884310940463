/*
 * Any button click only dismisses the dialog; the held player is never read.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.content.DialogInterface;

class DismissOnClickListener implements DialogInterface.OnClickListener {

    private final StarHistoryBoardCastPlayer player;

    DismissOnClickListener(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
