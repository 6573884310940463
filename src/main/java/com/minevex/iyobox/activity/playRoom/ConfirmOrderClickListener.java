/*
 * Confirm-button handler that shows a wait dialog and asks RoomEnterUtils to enter the current
 * room in LIVE mode with the activity's user and room ids. It then dismisses the clicked dialog.
 */
package com.minevex.iyobox.activity.playRoom;

import android.content.DialogInterface;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

class ConfirmOrderClickListener implements DialogInterface.OnClickListener {
    final PlayerByGuestActivity activity;

    ConfirmOrderClickListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WaitProgressDialog waitProgressDialog = DialogUtils.showWaitDialog(activity);
        // The wait dialog is handed to OrderRequestCallback, which closes it on either outcome.
        RoomEnterUtils.enterRoom(activity, activity.userId, String.valueOf(activity.roomUserId), activity.roomId, "LIVE", "10000", new OrderRequestCallback(this, waitProgressDialog));
        dialog.dismiss();
    }
}
