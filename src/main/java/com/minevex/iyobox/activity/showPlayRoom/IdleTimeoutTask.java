/*
 * TimerTask that shares pendingRequests, clockTimer and clockTask with the room. While
 * room.cancelled is false, a tick cancels this task and both room timers and zeroes the count.
 * While it is true, each tick adds one to the count. Example: starting from 0, the 61st tick makes
 * the count 61, which posts message 18, sets isActive and stops both timers.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import java.util.TimerTask;

class IdleTimeoutTask extends TimerTask {
    final GuestShowPlayRoom room;

    IdleTimeoutTask(GuestShowPlayRoom showPlayRoomVar) {
        this.room = showPlayRoomVar;
    }

    @Override
    public void run() {
        if (!this.room.cancelled) {
            cancel();
            this.room.clockTimer.cancel();
            this.room.clockTask.cancel();
            this.room.pendingRequests = 0;
            return;
        }
        // After more than 60 ticks, notify the activity and stop the timers
        this.room.pendingRequests++;
        if (this.room.pendingRequests > 60) {
            this.room.messageHandler.sendEmptyMessage(18);
            this.room.isActive = true;
            this.room.clockTimer.cancel();
            this.room.clockTask.cancel();
            this.room.pendingRequests = 0;
        }
    }
}
