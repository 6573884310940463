package com.minevex.iyobox.activity.playRoom;

import java.util.TimerTask;

/**
 * Timer task that, on each tick, posts a UiThreadRefreshRunnable to the activity's UI thread,
 * which calls requestRoomInfo.
 */
class PlayStatusTimerTask extends TimerTask {
    final PlayerActivity activity;

    PlayStatusTimerTask(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // run in ui thread.
        activity.runOnUiThread(new UiThreadRefreshRunnable(this));
    }
}
