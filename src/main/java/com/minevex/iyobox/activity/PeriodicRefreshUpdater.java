/*
 * On the UI thread, it reloads the room's user list, but only while isBroadcasting is set;
 * otherwise the tick does nothing.
 */
package com.minevex.iyobox.activity;

class PeriodicRefreshUpdater implements Runnable {

    final PeriodicRefreshTask task;

    PeriodicRefreshUpdater(PeriodicRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.activity.isBroadcasting) {
            task.activity.loadRoomUsers();
        }
    }
}
