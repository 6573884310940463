/*
 * Once the RTMP source is prepared, the video view is shown, layout mode -1 is applied and its
 * surface is raised above the rest.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;
import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlaybackPreparedListener implements IMediaPlayer.OnPreparedListener {

    final StarHistoryVideoPlayer player;

    PlaybackPreparedListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(IMediaPlayer mediaPlayer) {
        this.player.rtmpVideoView.setVisibility(View.VISIBLE);
        this.player.rtmpVideoView.setVideoLayout(-1);
        // Both z-order flags are set so the video surface draws above the window and other media
        // surfaces instead of behind them.
        this.player.rtmpVideoView.setZOrderMediaOverlay(true);
        this.player.rtmpVideoView.setZOrderOnTop(true);
    }
}
