/*
 * Dialog button handler that carries the context and details of a pending room entry and, when
 * clicked, sends them on to RoomEnterHelper.checkRoomStatus, then dismisses the dialog.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.DialogInterface;

import com.minevex.iyobox.model.room.ShowRoomDetectEntity;

final class ConfirmRoomClickListener implements DialogInterface.OnClickListener {
    final Context context;
    final String roomId;
    final ShowRoomDetectEntity detectEntity;
    final String userId;
    final String troomType;
    final String videoId;
    /**
     * Held as a String here, while the retry listeners keep ticketNum as an int.
     */
    final String ticketNum;
    final boolean isStarBroadcast;
    final String roomUsername;

    ConfirmRoomClickListener(Context context, String roomId, ShowRoomDetectEntity detectEntity, String userId, String troomType, String videoId, String ticketNum, boolean isStarBroadcast, String roomUsername) {
        this.context = context;
        this.roomId = roomId;
        this.detectEntity = detectEntity;
        this.userId = userId;
        this.troomType = troomType;
        this.videoId = videoId;
        this.ticketNum = ticketNum;
        this.isStarBroadcast = isStarBroadcast;
        this.roomUsername = roomUsername;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The troom id comes from the detection result, converted to a String, rather than from a
        // field of its own, so detectEntity must be non-null when the button is clicked.
        RoomEnterHelper.checkRoomStatus(context, roomId, String.valueOf(detectEntity.getTroom_id()), userId, troomType, videoId, ticketNum, isStarBroadcast, roomUsername);
        dialog.dismiss();
    }
}
