/*
 * Handles player errors for OtherBrocastActivity. Code -10000 pauses and stops the current video,
 * then restarts playback. Any other code shows a toast of a resource string followed by the code.
 * Returning true reports the error as handled.
 */
package com.minevex.iyobox.activity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ToastUtils;

class PlayerErrorListener implements IMediaPlayer.OnErrorListener {

    final OtherBrocastActivity activity;

    PlayerErrorListener(OtherBrocastActivity parent) {
        this.activity = parent;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        LogUtil.log("video_view_rtmp.setOnErrorListener", "what" + what);
        if (what == -10000) {
            if (activity.video_view_rtmp != null) {
                activity.video_view_rtmp.pause();
                activity.video_view_rtmp.stopPlayback();
            }
            activity.startPlayback();

        }else{
            ToastUtils.showToastText(activity,activity.getString(2131165291)+":"+what);
        }
        return true;
    }
}
