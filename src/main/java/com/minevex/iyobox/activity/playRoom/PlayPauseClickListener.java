/*
 * Play/pause button handler that flips the video view between playing and paused and keeps the
 * activity's isPlaying flag and the button icon in step. Pausing shows the start icon, and
 * starting shows the pause icon. Nothing happens while videoView is null.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

import com.minevex.iyobox.R;

class PlayPauseClickListener implements View.OnClickListener {
    final PlayerByGuestActivity activity;

    PlayPauseClickListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.videoView != null) {
            if (activity.videoView.isPlaying()) {
                activity.videoView.pause();
                activity.isPlaying = false;
                activity.playButton.setBackgroundResource(R.drawable.ic_start);
            } else {
                activity.videoView.start();
                activity.isPlaying = true;
                activity.playButton.setBackgroundResource(R.drawable.ic_pause);
            }
        }
    }
}
