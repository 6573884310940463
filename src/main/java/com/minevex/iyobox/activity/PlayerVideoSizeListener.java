/*
 * Size-change listener for OtherBrocastActivity's player. It receives width, height and sample
 * aspect ratio and leaves the view as it is.
 */
package com.minevex.iyobox.activity;

class PlayerVideoSizeListener implements
        tv.danmaku.ijk.media.player.IMediaPlayer.OnVideoSizeChangedListener {

    final OtherBrocastActivity activity;

    PlayerVideoSizeListener(OtherBrocastActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onVideoSizeChanged(tv.danmaku.ijk.media.player.IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
    }


}
