/*
 * Runs once a second on uiHandler. It advances the tracked playPosition while playing and writes
 * "current/total" into timeText. It also moves progressBar to the player's position. When the
 * tracked position comes within three seconds of the end, it clamps the position, pauses the video
 * and stops the timer.
 */
package com.minevex.iyobox.activity.playRoom;

import android.util.Log;

import com.minevex.iyobox.util.TimeFormatUtil;

/**
 * Runnable that updates the playback progress text and SeekBar each second.
 * Pauses playback and stops the timer near the end of the content.
 */
class GuestProgressUpdater implements Runnable {
    final PlayerByGuestActivity activity;

    GuestProgressUpdater(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reposts itself before any other work, so the loop keeps running even when the views are
        // missing. Only the removal below, or removal from elsewhere, stops it.
        activity.uiHandler.postDelayed(this, 1000L);
        if (activity.timeText != null && activity.videoView != null) {
            // Example: duration 60000 and playPosition 57500 give 60500, which is past 60000. The
            // position is set to 57000 and playback pauses.
            if (activity.playPosition + 3000 >= activity.videoView.getDuration()) {
                activity.playPosition = activity.videoView.getDuration() - 3000;
                activity.videoView.pause();
                activity.tickScheduled = true;
                activity.stopProgressTimer();
                activity.uiHandler.removeCallbacks(activity.progressRunnable);
            }
            if (activity.isPlaying) {
                // The tracked position grows only while isPlaying is set.
                activity.playPosition += 1000;
            }
            int time = activity.playPosition;
            String str;
            // The text shows the smaller of the tracked and the player positions. Example: tracked
            // 10000 and player 12000 show 10000, while tracked 10000 and player 8000 show 8000.
            // Negative values show as zero.
            if (activity.videoView.getCurrentPosition() >= time) {
                Log.i("netCurPos", "z:" + time);
                if (time < 0) {
                    str = TimeFormatUtil.formatTime(0L);
                } else {
                    str = TimeFormatUtil.formatTime(time);
                }
            } else {
                if (activity.videoView.getCurrentPosition() < 0) {
                    str = TimeFormatUtil.formatTime(0L);
                } else {
                    str = TimeFormatUtil.formatTime(activity.videoView.getCurrentPosition());
                }
                Log.i("netCurPos", "vv_player.getCurrentPosition():" + activity.videoView.getCurrentPosition());
            }
            TimeFormatUtil.formatTime(activity.videoView.getCurrentPosition());
            str = str + "/" + TimeFormatUtil.formatTime(activity.videoView.getDuration());
            activity.timeText.setText(str);
            // The bar follows the player's own position, not the tracked one.
            activity.progressBar.setProgress(activity.videoView.getCurrentPosition());
        }
    }
}
