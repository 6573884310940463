/*
 * A tick that reschedules itself every second, advancing the player's currentPosition by 1000 ms
 * and showing it against recordDuration in the time label and progress bar.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.util.TimeFormatUtil;

class ProgressUpdater implements Runnable {

    final StarHistoryVideoPlayer player;

    ProgressUpdater(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        // Only the increment is done under messageLock; the later reads of currentPosition are
        // not.
        synchronized(this.player.messageLock) {
            this.player.currentPosition += 1000L;
        }

        // The tick is reposted before the null checks, so it keeps running while the views are
        // missing and stops only when the callback is removed from the handler.
        this.player.handler.postDelayed(this, 1000L);
        if(this.player.playerTimeText != null && this.player.videoView != null) {
            String timeText = "" + TimeFormatUtil.formatTime(this.player.currentPosition) + "/" + TimeFormatUtil.formatTime(this.player.recordDuration);
            this.player.playerTimeText.setText(timeText);
            this.player.playerTimeText.invalidate();
            this.player.progressBar.setProgress((int) this.player.currentPosition);
        }
    }
}
