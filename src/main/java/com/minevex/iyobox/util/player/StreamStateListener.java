/*
 * Receives the view's write-status events through j and forwards them to the RtmpCallback,
 * starting a delayed reconnect on a failure.
 */
package com.minevex.iyobox.util.player;

import android.util.Log;

import io.cine.android.streaming.j;

class StreamStateListener implements j {

    final RtmpController owner;
    final RtmpCallback callback;

    StreamStateListener(RtmpController owner, RtmpCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void a() {
        if (callback != null) {
            callback.onShutdown();
        }
        Log.i("vv_playerrtmp", "shutdown");
    }

    @Override
    public void a(boolean isPublishSuccess) {
        // A failure while canReconnect is true clears it, calls e() on the view, reports
        // onReconnectState(false) and posts ReconnectTask for 5 seconds later. A success, or a
        // failure while a retry is pending, goes to onStreamStateChanged.
        if (!isPublishSuccess && owner.canReconnect) {
            owner.canReconnect = false;
            owner.broadcastView.e();
            if (callback != null) {
                callback.onReconnectState(false);
            }
            owner.broadcastView.postDelayed(
                    new ReconnectTask(this), 5000L
            );
        } else if (callback != null) {
            callback.onStreamStateChanged(isPublishSuccess);
        }
    }

}
