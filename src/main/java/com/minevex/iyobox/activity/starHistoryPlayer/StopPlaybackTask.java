/*
 * Stops and hides the RTMP overlay and removes queued progress updates, leaving the main video
 * alone. rtmpVideoView must not be null.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

class StopPlaybackTask implements Runnable {
    final StarHistoryVideoPlayer player;

    StopPlaybackTask(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        this.player.rtmpVideoView.stopPlayback();
        this.player.rtmpVideoView.setVisibility(View.GONE);
        this.player.uiHandler.removeCallbacks(this.player.progressRunnable);
    }
}
