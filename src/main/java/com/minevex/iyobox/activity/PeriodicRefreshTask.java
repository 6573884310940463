/*
 * Timer task that, on each tick, posts a PeriodicRefreshUpdater to the activity's UI thread, where
 * the refresh is decided.
 */
package com.minevex.iyobox.activity;

import java.util.TimerTask;

class PeriodicRefreshTask extends TimerTask {

    final StarBrocastActivity activity;

    PeriodicRefreshTask(StarBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new PeriodicRefreshUpdater(this));
    }
}
