/*
 * Timer tick that posts RefreshRunnable to the UI thread, so each periodic reload runs there and
 * not on the Timer thread.
 */
package com.minevex.iyobox.activity;

import java.util.TimerTask;

/**
 * 定时请求直播间秀场信息
 */
class RefreshTimerTask extends TimerTask {

    final OtherBrocastActivity activity;

    RefreshTimerTask(OtherBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new RefreshRunnable(this));
    }
}
