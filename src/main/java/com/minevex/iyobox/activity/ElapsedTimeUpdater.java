/*
 * Runs on the UI thread. It writes the time since the activity's liveStartTime, as formatted by
 * TimeFormatUtil, into the time label.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.util.TimeFormatUtil;

class ElapsedTimeUpdater implements Runnable {

    final ElapsedTimeTask task;

    ElapsedTimeUpdater(ElapsedTimeTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // When the label is null, the tick does nothing.
        if (task.activity.mTvTime != null) {
            task.activity.mTvTime.setText(TimeFormatUtil.formatElapsedTime(task.activity.liveStartTime));
        }
    }
}
