/*
 * Dialog button handler that dismisses the dialog, sets RoomEnterUtils.switchVideoFlag to "T" and
 * restarts the user's own room through RoomEnterUtils.startOwnRoom with the captured room values.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.DialogInterface;

final class RetryPlayClickListener implements DialogInterface.OnClickListener {
    final Context context;
    final String userId;
    final int telecastType;
    final int troomId;
    final String telecastNumber;
    final int ticketNum;
    final String accountType;

    RetryPlayClickListener(Context context, String userId, int telecastType, int troomId, String telecastNumber, int ticketNum, String accountType)
    {
        this.context = context;
        this.userId = userId;
        this.telecastType = telecastType;
        this.troomId = troomId;
        this.telecastNumber = telecastNumber;
        this.ticketNum = ticketNum;
        this.accountType = accountType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Assigned after the dismiss but still ahead of startOwnRoom, so anything that call reads
        // from the shared static already holds "T".
        RoomEnterUtils.switchVideoFlag = "T";
        RoomEnterUtils.startOwnRoom(context, userId, telecastType, troomId, telecastNumber, ticketNum, accountType);
    }
}
