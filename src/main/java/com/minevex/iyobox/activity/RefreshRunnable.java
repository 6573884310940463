/*
 * UI-thread step of RefreshTimerTask that reloads the room gift info on the activity.
 */
package com.minevex.iyobox.activity;

class RefreshRunnable implements Runnable {

    final RefreshTimerTask task;

    RefreshRunnable(RefreshTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.loadRoomGiftInfo();
    }
}
