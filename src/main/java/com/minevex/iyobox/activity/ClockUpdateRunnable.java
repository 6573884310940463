/*
 * Runs on the UI thread and writes the activity's startTime, formatted by TimeFormatUtil, into the
 * title time view. The null check skips ticks while that view is unbound.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.util.TimeFormatUtil;

class ClockUpdateRunnable implements Runnable {

    final ClockTimerTask task;

    ClockUpdateRunnable(ClockTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.activity.mTvTileTime != null) {
            task.activity.mTvTileTime.setText(TimeFormatUtil
                    .formatTime(task.activity.startTime));
        }
    }
}
