/*
 * Stores the decoded video height on the player each time the stream reports a size change.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code VideoSizeListener}.
     *
     * @param parent the base object.
     */
    VideoSizeListener(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
        // The height is read from the player rather than the callback arguments, and width and
        // aspect values are ignored.
        this.parent.adjustedVideoHeight = iMediaPlayer.getVideoHeight();
    }
}
