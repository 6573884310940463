/*
 * Ties the progress seek bar to the video and to server state reports. When progress reaches the
 * duration, the video pauses, syncing stops and the 104 end dialog is raised. Progress within 5000
 * of the end reports the end position. Releasing the thumb seeks the player and reports the chosen
 * position. Touching the thumb clears statusSynced until LivePlayStatusUpdateHandler sets it
 * again.
 */
package com.minevex.iyobox.activity.playRoom;

import android.util.Log;
import android.widget.SeekBar;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.TimeFormatUtil;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerActivity activity;

    SeekBarListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // All conditions must hold. Clearing endPromptEnabled at the end of the block keeps this
        // from firing again until ResumeDialogListener sets the flag.
        if (activity.videoView != null && seekBar.getProgress() >= activity.videoView.getDuration() &&
                activity.endPromptEnabled && activity.videoReady && !activity.stopReceived && activity.videoView.getDuration() > 0) {
            activity.playButton.setBackgroundResource(R.drawable.video_play);
            activity.videoView.pause();
            activity.syncEnabled = false;
            activity.stopVideoSyncTimer();
            activity.progressSeekBar.setProgress(0);
            String timeText = TimeFormatUtil.formatTime(0) + "/"
                    + TimeFormatUtil.formatTime(activity.videoView.getDuration());
            activity.timeText.setText(timeText);
            activity.playState = 2;
            activity.playerHandler.sendEmptyMessage(104);
            Log.i("curPos >= videoLen", "curPos >= videoLen");
            activity.endPromptEnabled = false;
        }
        // Example: duration 600000 and progress 595000 give 600000 >= 600000, so it reports 597000
        // with "600000". This repeats on every progress change in that range.
        if (seekBar.getProgress() + 5000 >= activity.videoView.getDuration() && !activity.stopReceived && activity.videoView.getDuration() > 0) {
            activity.reportPlayState(false, true, activity.videoView.getDuration() - 3000, String.valueOf(activity.videoView.getDuration()));
            Log.i("event1", "PlayerActivity++3333:event");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.statusSynced = false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int position = seekBar.getProgress();
        LogUtil.log("super", "onStopTrackingTouch=" + position);
        if (activity.videoView != null && activity.videoView.getDuration() > 0) {
            activity.videoView.seekTo(position);
            // Storing the chosen position lets PlayStatusResponseHandler measure drift from where
            // the user released the thumb.
            activity.currentPlayPosition = position;
            String timeText = TimeFormatUtil.formatTime(activity.currentPlayPosition) + "/"
                    + TimeFormatUtil.formatTime(activity.videoView.getDuration());
            activity.timeText.setText(timeText);

            activity.sendVideoState();

            // Same 5000 threshold as onProgressChanged: a release near the end reports the end
            // point, and any other release reports the chosen position with the current playing
            // flag.
            if (seekBar.getProgress() + 5000 >= activity.videoView.getDuration()) {
                activity.reportPlayState(false, true, activity.videoView.getDuration() - 3000, String.valueOf(activity.videoView.getDuration()));
                Log.i("shut", "PlayerActivity++3333");
            } else {
                activity.reportPlayState(activity.videoView.isPlaying(), true, position, "0");
            }
            Log.i("shut", "PlayerActivity++4444");
        }
    }
}
