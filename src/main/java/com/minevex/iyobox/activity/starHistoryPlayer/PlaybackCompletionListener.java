/*
 * When the RTMP video ends, playback stops and the view is hidden; it becomes visible again only
 * when PlaybackPreparedListener runs for a new source.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;
import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlaybackCompletionListener implements IMediaPlayer.OnCompletionListener {

    final StarHistoryVideoPlayer player;

    PlaybackCompletionListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(IMediaPlayer mediaPlayer) {
        this.player.rtmpVideoView.stopPlayback();
        this.player.rtmpVideoView.setVisibility(View.GONE);
    }
}
