/*
 * Timer tick that passes a UiRefreshRunnable to runOnUiThread, so the room's views are updated on
 * the UI thread and not on the timer thread.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import java.util.TimerTask;

class UiRefreshTask extends TimerTask {
    final GuestShowPlayRoom room;

    UiRefreshTask(GuestShowPlayRoom showPlayRoomVar) {
        this.room = showPlayRoomVar;
    }

    @Override
    public void run() {
        this.room.runOnUiThread(new UiRefreshRunnable(this));
    }
}
