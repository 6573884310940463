/*
 * Streaming callback whose single a() is empty, so that event triggers nothing here.
 */
package com.minevex.iyobox.activity.playRoom;

class StreamingStopListener implements io.cine.android.t {
    final PlayerActivity activity;

    StreamingStopListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
