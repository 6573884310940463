/*
 * When the video size changes, stores the player's video height on the activity and asks the video
 * view for a new layout pass.
 */
package com.minevex.iyobox.activity.playRoom;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener {
    final PlayerActivity activity;

    VideoSizeListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height,
                                   int sarNum, int sarDen) {
        this.activity.videoHeight = mp.getVideoHeight();
        this.activity.videoView.requestLayout();
    }
}
