/*
 * Dialog button handler that sets RoomEnterUtils.switchVideoFlag to "T", dismisses the dialog and
 * restarts the user's own room through RoomEnterUtils.startOwnRoom with the values captured at
 * construction.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.DialogInterface;

final class RetryPlayAltClickListener implements DialogInterface.OnClickListener {
    final Context context;
    final String userId;
    final int telecastType;
    final int troomId;
    final String telecastNumber;
    final int ticketNum;
    final String accountType;

    RetryPlayAltClickListener(Context context, String userId, int telecastType, int troomId, String telecastNumber, int ticketNum, String accountType)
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
        // The static is written before startOwnRoom is invoked, so anything that call reads from
        // switchVideoFlag already holds "T".
        RoomEnterUtils.switchVideoFlag = "T";
        dialog.dismiss();
        RoomEnterUtils.startOwnRoom(context, userId, telecastType, troomId, telecastNumber, ticketNum, accountType);
    }
}
