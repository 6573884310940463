/*
 * Confirms a prompt by showing a wait dialog and starting room entry for the player's user, target
 * and room in "VIDEO" mode. It then dismisses the prompt.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.content.DialogInterface;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    final StarHistoryBoardCastPlayer player;

    ConfirmClickListener(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WaitProgressDialog progressDialog = DialogUtils.showWaitDialog(player);
        // The callback gets this listener and the wait dialog so it can later close the dialog and
        // finish the player.
        RoomEnterUtils.enterRoom(player, player.selfUserId, player.targetId, player.roomId,
                "VIDEO", "", new WaitDialogCallback(this, progressDialog));
        dialog.dismiss();
    }
}
