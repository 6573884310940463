package com.minevex.iyobox.activity.starHistoryPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class SeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code SeekCompleteListener}.
     *
     * @param parent the base object.
     */
    SeekCompleteListener(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    /**
     * Nothing happens after a seek; the position changes only when the user releases the seek bar.
     */
    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
    }
}
