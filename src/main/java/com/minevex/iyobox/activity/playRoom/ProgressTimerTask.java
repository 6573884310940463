/*
 * Timer task that moves each tick onto the UI thread, where UpdateProgressRunnable calls the
 * activity's refreshRoomState.
 */
package com.minevex.iyobox.activity.playRoom;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final PlayerByGuestActivity activity;

    ProgressTimerTask(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new UpdateProgressRunnable(this));
    }
}
