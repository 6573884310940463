/*
 * Calls the room's refreshRoomInfo and then fetchRoomUsers, in that order, on the UI thread.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

class GuestUiRunnable implements Runnable {

    final GuestUiTimerTask task;

    GuestUiRunnable(GuestUiTimerTask guestUiTimerTask) {
        this.task = guestUiTimerTask;
    }

    @Override
    public void run() {
        task.room.refreshRoomInfo();
        task.room.fetchRoomUsers();
    }

}
