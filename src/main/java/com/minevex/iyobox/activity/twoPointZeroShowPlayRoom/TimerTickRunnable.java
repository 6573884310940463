/*
 * Runs on the UI thread once per PlayTimerTask tick and adds one to the room's currentTime. That
 * counter is kept as a decimal string, so "41" becomes "42".
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

class TimerTickRunnable implements Runnable {

    final PlayTimerTask task;

    TimerTickRunnable(PlayTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.room.currentTime = String.valueOf(Long.valueOf(task.room.currentTime) + 1);
    }
}
