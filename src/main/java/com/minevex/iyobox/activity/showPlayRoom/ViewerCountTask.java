/*
 * Each timer tick adds one step, and the Timer's schedule sets the rate. The work is handed to
 * runOnUiThread, so currentTime is changed only on the UI thread.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import java.util.TimerTask;

/**
 * 定时器任务，每次执行时在主线程将计时加一
 */
class ViewerCountTask extends TimerTask {
    final HosterShowPlayRoom room;

    ViewerCountTask(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void run() {
        room.runOnUiThread(new ViewerCountIncrementRunnable(this));
    }
}
