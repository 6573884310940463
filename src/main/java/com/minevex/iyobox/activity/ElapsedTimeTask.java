/*
 * Timer task that, on each tick, posts an ElapsedTimeUpdater to the activity's UI thread, because
 * the Timer thread must not touch views.
 */
package com.minevex.iyobox.activity;

import java.util.TimerTask;

class ElapsedTimeTask extends TimerTask {

    final StarBrocastActivity activity;

    ElapsedTimeTask(StarBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ElapsedTimeUpdater(this));
    }
}
