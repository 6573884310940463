/*
 * Increments the room's hongBaoTime counter, which is held as a decimal string.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

class ElapsedTimeRunnable implements Runnable {
	final ElapsedTimeTask task;
	ElapsedTimeRunnable(final ElapsedTimeTask task) { this.task = task; }
	@Override
	public void run() {
		// For example "41" becomes "42"; a non-numeric string makes Long.valueOf throw
		// NumberFormatException.
		task.room.hongBaoTime = String.valueOf(Long
				.valueOf(task.room.hongBaoTime) + 1);
	}
}
