/*
 * Leave-button handler of the dialog PlayerHandler shows for message 104. It restarts the video
 * sync timer, posts a ListItem of type 2 on the event bus, then dismisses the dialog.
 */
package com.minevex.iyobox.activity.playRoom;

import android.content.DialogInterface;

import com.minevex.iyobox.event.ListItem;
import com.minevex.iyobox.util.EventBus;

class LeaveRoomConfirmListener implements DialogInterface.OnClickListener {
    final PlayerHandler handler;

    LeaveRoomConfirmListener(PlayerHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.activity.startVideoSyncTimer();
        EventBus.getInstance().post(new ListItem("", 2, ""));
        dialog.dismiss();
    }
}
