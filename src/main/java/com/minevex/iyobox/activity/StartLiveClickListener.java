/*
 * Countdown listener that, when the countdown finishes, restarts the broadcast for the activity's
 * user and room ids, passing fixed string arguments to restartBroadcast.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.view.CountdownListener;

class StartLiveClickListener implements CountdownListener {
    final StarBrocastActivity activity;

    StartLiveClickListener(StarBrocastActivity outerInstance) {
        this.activity = outerInstance;
    }

    @Override
    public void onFinish() {
        activity.restartBroadcast(activity.myUserId, activity.roomId, "LIVE", "OP", "10000", "T");
    }
}
