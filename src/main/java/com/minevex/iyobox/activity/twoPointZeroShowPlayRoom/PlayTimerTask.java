/*
 * Timer task that hands each tick to the room's runOnUiThread, where a TimerTickRunnable advances
 * the room's time counter; run itself changes no room state.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import java.util.TimerTask;

class PlayTimerTask extends TimerTask {

    final TwoPointZeroGuestShowPlayRoom room;

    PlayTimerTask(TwoPointZeroGuestShowPlayRoom room) {
        super();
        this.room = room;
    }

    @Override
    public void run() {
        room.runOnUiThread(new TimerTickRunnable(this));
    }
}
