/*
 * Seek bar listener for the replay. Progress changes restore the pause icon while the video plays.
 * Releasing the thumb seeks both the video view and the record helper to the chosen position.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.widget.SeekBar;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.LogUtil;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code SeekBarListener}.
     *
     * @param parent the base object.
     */
    SeekBarListener(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for every change, whether from the user or from code, so the icon shows pause
        // whenever the video is playing.
        if (this.parent.videoView.isPlaying()) {
            this.parent.playPauseButton.setBackgroundResource(R.drawable.player_pause);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int process = seekBar.getProgress();
        StarHistoryVideoPlayer player = this.parent;
        // With no record helper yet, releasing the thumb does nothing, and the video view is not
        // moved either.
        if (player.recordHelper != null) {
            LogUtil.debug("starHistoryVideoplayer", "process = " + process);
            // The video view always seeks first. currentRecordPosition is updated only when the
            // helper's seekTo returns non-null, and under statusLock, which the touch listener
            // also uses.
            player.videoView.seekTo(process);
            LogUtil.debug("starHistoryVideoplayer", "starHistoryVideoplayer++2");
            if (player.recordHelper.seekTo(process) != null) {
                synchronized(player.statusLock) {
                player.currentRecordPosition = process;
            }
                LogUtil.debug("starHistoryVideoplayer", "onStopTrackingTouch mCurrentRecordPosition = " + player.currentRecordPosition);
            }
        }
    }
}
