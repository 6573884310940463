/*
 * When the preview player is prepared, hides the room cover and shows the preview video above the
 * window.
 */
package com.minevex.iyobox.activity.playRoom;

import android.util.Log;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Called when the video preview player is prepared for playback.
 */
class GuestPreparedListener implements IMediaPlayer.OnPreparedListener {
    final PlayerByGuestActivity activity;

    GuestPreparedListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(IMediaPlayer ijkMediaPlayer) {
        Log.i("1111", "onPreparedonPrepared");
        activity.roomCoverIcon.setVisibility(View.GONE);
        activity.previewVideo.setVisibility(View.VISIBLE);
        // The -1 layout value is passed as it stands.
        activity.previewVideo.setVideoLayout(-1);
        // These SurfaceView calls place the preview surface above other window content.
        activity.previewVideo.setZOrderMediaOverlay(true);
        activity.previewVideo.setZOrderOnTop(true);
    }
}
