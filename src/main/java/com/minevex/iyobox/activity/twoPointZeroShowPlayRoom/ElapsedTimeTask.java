/*
 * Each tick only posts an ElapsedTimeRunnable to the room's UI thread, so this task never writes
 * the counter from the timer thread.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import java.util.TimerTask;

/** 计时任务，在界面线程上累加已用时间 */
class ElapsedTimeTask extends TimerTask {

	final TwoPointZeroHosterShowPlayRoom room;

	ElapsedTimeTask(final TwoPointZeroHosterShowPlayRoom room) {
		this.room = room;
	}

	@Override
	public void run() {
		room.runOnUiThread(new ElapsedTimeRunnable(this));
	}
}
