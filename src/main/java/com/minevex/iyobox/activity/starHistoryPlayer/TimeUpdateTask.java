/*
 * Refreshes the playback time label and seek bar once a second from the video's current position
 * and duration.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.util.TimeFormatUtil;

class TimeUpdateTask implements Runnable {

    private final StarHistoryBoardCastPlayer player;

    TimeUpdateTask(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        // Reposts itself before any checks, so the loop keeps running while views are null until
        // the task is removed from `playHandler`.
        player.playHandler.postDelayed(this, 1000);
        if (player.mTvVideoTime != null && player.video_view_rtmp != null) {
            String timeLeft = TimeFormatUtil.formatTime(player.video_view_rtmp.getCurrentPosition())
                    + "/" + TimeFormatUtil.formatTime(player.video_view_rtmp.getDuration());
            player.mTvVideoTime.setText(timeLeft);
            player.mSbMediaController.setProgress(player.video_view_rtmp.getCurrentPosition());
        }
    }
}
