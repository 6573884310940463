/*
 * Dialog button handler that asks roomApi to close the room using the logged-in user's id and
 * troomId, with the reply going to RoomCloseHandler. finish() is called right after the request is
 * sent and does not wait for that reply.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final HosterShowPlayRoom room;

    ExitDialogClickListener(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        room.roomApi.closeRoom(String.valueOf(room.loginInfo.userinfo.userid), room.troomId, new RoomCloseHandler(this,
                room));
        room.finish();
    }
}
