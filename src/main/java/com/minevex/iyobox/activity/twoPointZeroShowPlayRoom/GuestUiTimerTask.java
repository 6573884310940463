/*
 * Timer task that posts GuestUiRunnable to the room's UI thread on each run, because a Timer runs
 * its tasks on its own thread.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import java.util.TimerTask;

class GuestUiTimerTask extends TimerTask {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestUiTimerTask(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom) {
        this.room = guestShowPlayRoom;
    }

    @Override
    public void run() {
        room.runOnUiThread(new GuestUiRunnable(this));
    }

}
