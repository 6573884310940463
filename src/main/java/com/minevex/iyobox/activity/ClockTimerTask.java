/*
 * Timer tick that posts ClockUpdateRunnable to the UI thread, because views may be changed only
 * there and not on the Timer's own thread.
 */
package com.minevex.iyobox.activity;

import java.util.TimerTask;

/**
 * 时间轮询任务
 */
class ClockTimerTask extends TimerTask {

    final OtherBrocastActivity activity;

    ClockTimerTask(OtherBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ClockUpdateRunnable(this));
    }
}
