/*
 * When the RTMP stream reaches its end, pauses video_view_rtmp and sets the play button to its
 * not-playing state through setPlayButtonState(false).
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlaybackCompletionListener2 implements IMediaPlayer.OnCompletionListener {
    final StarHistoryBoardCastPlayer player;

    PlaybackCompletionListener2(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(IMediaPlayer mediaPlayer) {
        this.player.video_view_rtmp.pause();
        this.player.setPlayButtonState(false);
    }
}
