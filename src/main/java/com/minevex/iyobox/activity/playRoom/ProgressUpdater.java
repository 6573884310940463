/*
 * Ticks once a second on playerHandler to refresh the time label and the seek bar. It advances its
 * own counter, currentPlayPosition, by 1000 ms on each tick while the video plays.
 */
package com.minevex.iyobox.activity.playRoom;

import android.util.Log;

import com.minevex.iyobox.util.TimeFormatUtil;

class ProgressUpdater implements Runnable {
    final PlayerActivity activity;

    ProgressUpdater(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reposting first keeps the loop running even when the views are null and the method
        // returns early. The loop continues until it is removed from playerHandler.
        this.activity.playerHandler.postDelayed(this, 1000);
        if (this.activity.timeText == null || this.activity.videoView == null)
            return;
        if (this.activity.videoView.isPlaying()) {
            this.activity.currentPlayPosition += 1000;
        }
        int progress = this.activity.currentPlayPosition;
        // The label shows the smaller of the counter and the player's reported position. Example:
        // a counter of 5000 with the player at 4200 shows 4200, and with the player at 6000 it
        // shows 5000.
        String position = this.activity.videoView.getCurrentPosition() >= progress
                ? TimeFormatUtil.formatTime(progress)
                : TimeFormatUtil.formatTime(this.activity.videoView.getCurrentPosition());
        TimeFormatUtil.formatTime(this.activity.videoView.getCurrentPosition());
        Log.i("cur", "vv_player.getCurrentPosition():" + this.activity.videoView.getCurrentPosition());
        String time = position + "/" + TimeFormatUtil.formatTime(this.activity.videoView.getDuration());
        this.activity.timeText.setText(time);
        if (this.activity.videoView.isPlaying()) {
            this.activity.progressSeekBar.setProgress(this.activity.currentPlayPosition);
        }
    }
}
