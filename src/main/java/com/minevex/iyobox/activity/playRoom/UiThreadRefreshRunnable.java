/*
 * Runs requestRoomInfo on the activity held by the PlayStatusTimerTask, on the UI thread, once per
 * timer tick.
 */
package com.minevex.iyobox.activity.playRoom;

class UiThreadRefreshRunnable implements Runnable {
    final PlayStatusTimerTask task;

    UiThreadRefreshRunnable(PlayStatusTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.requestRoomInfo();
    }
}
