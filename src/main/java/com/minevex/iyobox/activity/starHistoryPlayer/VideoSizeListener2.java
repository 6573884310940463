/*
 * Size-change callback for the ijk player that ignores every change. The view keeps its own layout
 * whatever width, height or aspect ratio arrive.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VideoSizeListener2 implements IMediaPlayer.OnVideoSizeChangedListener {
    final StarHistoryBoardCastPlayer player;

    VideoSizeListener2(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mediaPlayer, int width, int height, int sarNum, int sarDen) {
    }
}
