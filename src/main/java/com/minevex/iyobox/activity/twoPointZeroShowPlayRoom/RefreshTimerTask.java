/*
 * Each tick posts a RefreshRunnable via runOnUiThread, so the user reload runs on the UI thread,
 * not the timer thread.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import java.util.TimerTask;

/** 定时刷新房间用户的任务 */
class RefreshTimerTask extends TimerTask {

	final TwoPointZeroHosterShowPlayRoom room;

	RefreshTimerTask(final TwoPointZeroHosterShowPlayRoom room) {
		this.room = room;
	}

	@Override
	public void run() {
		room.runOnUiThread(new RefreshRunnable(this));
	}
}
