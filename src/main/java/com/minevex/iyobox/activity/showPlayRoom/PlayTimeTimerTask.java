/*
 * Timer task that, on each run, posts a PlayTimeIncrementTask to the UI thread, so currentTime is
 * changed there and not on the timer thread.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import java.util.TimerTask;

class PlayTimeTimerTask extends TimerTask {
    final GuestShowPlayRoom room;

    PlayTimeTimerTask(GuestShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void run() {
        room.runOnUiThread(new PlayTimeIncrementTask(this));
    }
}
