/*
 * UI-thread step posted by ProgressTimerTask that calls refreshRoomState on the task's activity.
 */
package com.minevex.iyobox.activity.playRoom;

class UpdateProgressRunnable implements Runnable {
    final ProgressTimerTask task;

    UpdateProgressRunnable(ProgressTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.refreshRoomState();
    }
}
