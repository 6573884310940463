/*
 * Streaming client listener. The no-argument a() only logs. The boolean overload, given false
 * while reconnectAllowed is set, clears the flag, calls broadcastView.e() and schedules message
 * 109 after 5000.
 */
package com.minevex.iyobox.activity.playRoom;

import android.util.Log;

class StreamingStatusListener implements io.cine.android.streaming.j {
    final PlayerActivity activity;

    StreamingStatusListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Log.i("vv_playerrtmp", "shutdown");
    }


    @Override
    public void a(boolean writePacketStatus) {
        Log.i("vv_playerrtmp", "writePacketStatus" + writePacketStatus);
        if (!writePacketStatus) {
            if (activity.reconnectAllowed == true) {
                // The flag is cleared first, so while it stays false, later false statuses queue
                // no further 109 messages.
                activity.reconnectAllowed = false;
                activity.broadcastView.e();
                activity.playerHandler.sendEmptyMessageDelayed(109, 5000);
            }
        }
    }
}
