/*
 * Timer task that sets the activity's saveInProgress back to 0 when it fires, running on the
 * timer's own thread.
 */
package com.minevex.iyobox.activity;

import java.util.TimerTask;

class ResetCounterTask extends TimerTask {
    final EditPersonalInfoActivity activity;

    ResetCounterTask(EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.saveInProgress = 0;
    }
}
