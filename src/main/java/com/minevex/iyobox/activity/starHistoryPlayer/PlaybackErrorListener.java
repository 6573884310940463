/*
 * On any RTMP playback error, playback stops, the video view is hidden and a string resource toast
 * is shown, whatever the what and extra codes are.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;
import com.minevex.iyobox.util.ToastUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlaybackErrorListener implements IMediaPlayer.OnErrorListener {

    final StarHistoryVideoPlayer player;

    PlaybackErrorListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(IMediaPlayer mediaPlayer, int what, int extra) {
        this.player.rtmpVideoView.stopPlayback();
        this.player.rtmpVideoView.setVisibility(View.GONE);
        ToastUtils.showToast(this.player, 2131165291);
        // Returning true reports the error to the player as handled.
        return true;
    }
}
