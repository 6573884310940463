/*
 * A refresh loop that updates the playback time label and the seek bar once per tick, driven by
 * activity.messageHandler.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.util.TimeFormatUtil;

class PlayRecorderProgressRunnable implements Runnable {
    final PlayRecorderActivity activity;
    PlayRecorderProgressRunnable(PlayRecorderActivity playRecorderActivity){
        this.activity=playRecorderActivity;
    }
        public void run() {
              // Reposting before the update keeps the loop at one tick per 1000 ms, even while the
              // views are null, until this runnable is removed from messageHandler.
              activity.messageHandler.postDelayed(this,1000);
              if (((activity.titleText != null)) && (activity.videoView != null)) {
                 String pos = TimeFormatUtil.formatTime(activity.videoView.getCurrentPosition());
                 String duration = TimeFormatUtil.formatTime(activity.videoView.getDuration());
                 activity.titleText.setText(pos + "/" + duration);
                 // The seek bar receives the raw position, so its maximum must use the same unit
                 // as getDuration.
                 activity.playbackSeekBar.setProgress(activity.videoView.getCurrentPosition());
            }
        }
    }
