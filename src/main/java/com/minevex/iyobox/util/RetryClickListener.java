/*
 * Dialog button handler that keeps the room and video parameters from construction and, on click,
 * retries entry through RoomEnterHelper.joinOrStartRoom.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.DialogInterface;

final class RetryClickListener implements DialogInterface.OnClickListener {
    final Context context;
    final String roomId;
    final int troomId;
    final int userType;
    final String videoId;
    final int ticketNum;
    final String roomUsername;
    final String troomType;

    RetryClickListener(Context context, String roomId, int troomId, int userType, String videoId, int ticketNum, String roomUsername, String troomType) {
        this.context = context;
        this.roomId = roomId;
        this.troomId = troomId;
        this.userType = userType;
        this.videoId = videoId;
        this.ticketNum = ticketNum;
        this.roomUsername = roomUsername;
        this.troomType = troomType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog is dismissed before the static switchVideoFlag is set to T, and the flag is
        // set before joinOrStartRoom so that call sees it.
        RoomEnterHelper.switchVideoFlag = "T";
        RoomEnterHelper.joinOrStartRoom(context, roomId, troomId, userType, videoId, ticketNum, roomUsername, troomType);
    }
}
