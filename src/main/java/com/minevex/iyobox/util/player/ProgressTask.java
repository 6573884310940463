/*
 * A timer task that calls updateProgress on each tick, on the Timer's background thread rather
 * than the UI thread.
 */
package com.minevex.iyobox.util.player;

import java.util.TimerTask;

class ProgressTask extends TimerTask {

    final VideoPlayerController owner;

    ProgressTask(VideoPlayerController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.updateProgress();
    }

}
