/*
 * Seeks the video only when the user releases the seek bar, not while dragging.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.widget.SeekBar;

class SeekBarListener2 implements SeekBar.OnSeekBarChangeListener {

    private final StarHistoryBoardCastPlayer player;

    SeekBarListener2(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The bar's progress is passed straight to `seekTo`, so it must use the same units as the
        // video position that `TimeUpdateTask` writes into it.
        int progress = seekBar.getProgress();
        if (player.video_view_rtmp != null) {
            player.video_view_rtmp.seekTo(progress);
        }
    }
}
