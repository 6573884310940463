/*
 * Deferred task that reloads the screening room with loadData(true, true).
 */
package com.minevex.iyobox.activity;

class ScreeningRoomRefreshRunnable implements Runnable {
    final MyScreeningRoomActivity activity;

    ScreeningRoomRefreshRunnable(MyScreeningRoomActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        // If mScrollView is null, the load is skipped entirely.
        if (this.activity.mScrollView != null) {
            this.activity.loadData(true, true);
        }
    }
}
