/*
 * Runs on the UI thread for each UiRefreshTask tick and calls checkRoomState, loadRoomUsers and
 * updateUserCountText on the room, in that order.
 */
package com.minevex.iyobox.activity.showPlayRoom;

class UiRefreshRunnable implements Runnable {
    final UiRefreshTask task;

    UiRefreshRunnable(UiRefreshTask uiRefreshTask) {
        this.task = uiRefreshTask;
    }

    @Override
    public void run() {
        this.task.room.checkRoomState();
        this.task.room.loadRoomUsers();
        this.task.room.updateUserCountText();
    }
}
