/*
 * Toggles playback when the play button is clicked. Pausing shows the play icon, sends the video
 * state and reports a stop. Starting first rewinds if playState is 2. It then starts the view and
 * the sync timer, shows the pause icon and sends the state. Finally it reports either a first
 * start with the duration or a plain resume.
 */
package com.minevex.iyobox.activity.playRoom;

import android.util.Log;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.TimeFormatUtil;

class PlayButtonListener implements View.OnClickListener {
    final PlayerActivity activity;

    PlayButtonListener(PlayerActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        if (this.activity.videoView.isPlaying()) {
            this.activity.videoView.pause();
            this.activity.playButton.setBackgroundResource(R.drawable.iyo_main_play);
            this.activity.sendVideoState();
            Log.i("btn_play", "PlayerActivity++PLAY_STATE343");
            // A pause is reported with both flags false, position 0 and "0".
            this.activity.reportPlayState(false, false, 0, "0");
        } else {
            // A playState of 2 makes the next start begin from zero: the seek bar, position
            // counter and time label are reset, and the sync runnable is posted one second later.
            if (this.activity.playState == 2) {
                this.activity.progressSeekBar.setProgress(0);
                this.activity.playState = 0;
                this.activity.videoView.seekTo(0);
                String pos_1 = TimeFormatUtil.formatTime(0);
                Log.i("cur", "vv_player.getCurrentPosition():" + this.activity.videoView.getCurrentPosition());
                String time_1 = pos_1 + "/" + TimeFormatUtil.formatTime(this.activity.videoView.getDuration());
                this.activity.timeText.setText(time_1);
                this.activity.currentPlayPosition = 0;
                this.activity.playerHandler.postDelayed(this.activity.syncRunnable, 1000);
                Log.i("btn_play", "PlayerActivity++PLAY_STATE546546");
            }
            this.activity.videoView.start();
            Log.i("start()", "PlayerActivity++PLAY_STATE");
            Log.i("btn_play", "PlayerActivity++PLAY_STATE54365");
            this.activity.startVideoSyncTimer();
            this.activity.playButton.setBackgroundResource(R.drawable.iyo_main_pause);
            this.activity.sendVideoState();
            // isFirstPlay is cleared here, so only the first start of this activity reports true
            // for the second flag, along with the video duration. Later starts report false and
            // "0".
            if (this.activity.isFirstPlay) {
                this.activity.isFirstPlay = false;
                this.activity.shouldReportStart = true;
                this.activity.videoStatus = "1";
                this.activity.playTime = "0";
                this.activity.reportPlayState(true, true, 0, String.valueOf(this.activity.videoView.getDuration()));
            } else {
                this.activity.reportPlayState(true, false, 0, "0");//播放
            }
        }
    }
}
