/*
 * Refreshes the room's user data by calling reloadRoomUsers and then loadRoomUsers, in that order.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

class RefreshRunnable implements Runnable {
	final RefreshTimerTask task;
	RefreshRunnable(final RefreshTimerTask task) { this.task = task; }
	@Override
	public void run() {
		task.room.reloadRoomUsers();
		task.room.loadRoomUsers();
	}
}
