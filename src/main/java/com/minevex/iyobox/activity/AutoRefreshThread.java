/*
 * Background thread that, every four seconds, sends an empty message 0 to the weakly held
 * activity's uiHandler. pauseState is read only at the top of each pass, so a change takes effect
 * only after the current sleep and send finish. refreshPending is checked after the send, so the
 * last tick is still posted.
 */
package com.minevex.iyobox.activity;

import android.os.SystemClock;

import java.lang.ref.WeakReference;

class AutoRefreshThread extends Thread {

    final StarHomepagerActivity activity;

    WeakReference<StarHomepagerActivity> activityRef;

    public AutoRefreshThread(StarHomepagerActivity activity, StarHomepagerActivity weakActivity) {
        super();
        this.activity = activity;
        activityRef = new WeakReference<>(weakActivity);

    }

    @Override
    public void run() {

        // post a tick every 4 seconds until paused or stopped
        while (activity.pauseState == 0) {
            SystemClock.sleep(4000);
            // If the weak reference has been cleared, this tick sends nothing, but the loop
            // continues.
            if (activityRef.get() != null) {
                activityRef.get().uiHandler.sendEmptyMessage(0);
            }
            if (activity.refreshPending) {
                break;
            }
        }
    }
}
