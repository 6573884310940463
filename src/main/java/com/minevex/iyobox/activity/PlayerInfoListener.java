/*
 * Logs every player info code for OtherBrocastActivity and returns false, so the event is reported
 * as not handled here.
 */
package com.minevex.iyobox.activity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import com.minevex.iyobox.util.LogUtil;

class PlayerInfoListener implements IMediaPlayer.OnInfoListener {

    final OtherBrocastActivity activity;

    PlayerInfoListener(OtherBrocastActivity parent) {
        this.activity = parent;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        LogUtil.log("video_view_rtmp.setOnInfoListener", "what:" + what);
        return false;
    }
}
