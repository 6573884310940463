/*
 * Dismisses the clicked dialog for any button and leaves the player untouched.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    private final StarHistoryBoardCastPlayer player;

    DialogDismissListener(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
