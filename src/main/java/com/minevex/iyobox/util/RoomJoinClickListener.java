/*
 * Dialog button handler that re-checks a detected room before joining. It passes the entity's
 * troom_id, converted to a string, to RoomEnterUtils.checkRoomStatus together with the captured
 * room type, telecast number, password, account type and hoster flag.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.DialogInterface;

import com.minevex.iyobox.model.room.ShowRoomDetectEntity;

final class RoomJoinClickListener implements DialogInterface.OnClickListener {
    final Context context;
    final String userId;
    final ShowRoomDetectEntity entity;
    final String troomType;
    final String telecastNumber;
    final String roomPassWord;
    final String accountType;
    final boolean isHoster;

    RoomJoinClickListener(Context context, String userId, ShowRoomDetectEntity entity, String troomType, String telecastNumber, String roomPassWord, String accountType, boolean isHoster)
    {
        this.context = context;
        this.userId = userId;
        this.entity = entity;
        this.troomType = troomType;
        this.telecastNumber = telecastNumber;
        this.roomPassWord =roomPassWord;
        this.accountType = accountType;
        this.isHoster = isHoster;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RoomEnterUtils.checkRoomStatus(context, userId, String.valueOf(entity.getTroom_id()), troomType, telecastNumber, roomPassWord, accountType, isHoster);
        // The dialog is dismissed only after checkRoomStatus returns, so an exception thrown there
        // leaves it open.
        dialog.dismiss();
    }
}
