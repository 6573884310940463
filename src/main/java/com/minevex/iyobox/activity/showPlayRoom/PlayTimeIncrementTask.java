/*
 * Adds one to room.currentTime, a whole number kept as a string, so "41" becomes "42". Text that
 * is not a whole number makes Long.valueOf throw NumberFormatException.
 */
package com.minevex.iyobox.activity.showPlayRoom;

class PlayTimeIncrementTask implements Runnable {
    final PlayTimeTimerTask timerTask;

    PlayTimeIncrementTask(PlayTimeTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        timerTask.room.currentTime = String.valueOf(Long.valueOf(timerTask.room.currentTime) + 1);
    }
}
