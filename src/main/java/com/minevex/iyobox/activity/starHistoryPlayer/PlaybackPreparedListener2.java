/*
 * Once the stream is prepared, hides the buffering indicator and sizes the seek bar to the media
 * duration. It then starts the progress refresh from the current position and switches the play
 * button to its playing state.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlaybackPreparedListener2 implements IMediaPlayer.OnPreparedListener {
    final StarHistoryBoardCastPlayer player;

    PlaybackPreparedListener2(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(IMediaPlayer mediaPlayer) {
        this.player.mLlBufferingIndicator.setVisibility(View.INVISIBLE);
        if (this.player.mSbMediaController != null) {
            // getDuration returns milliseconds as a long. The int cast is exact for any duration
            // under Integer.MAX_VALUE milliseconds, about 24.8 days.
            this.player.mSbMediaController.setMax((int) mediaPlayer.getDuration());
        }
        this.player.scheduleRefresh(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
        this.player.setPlayButtonState(true);
    }
}
