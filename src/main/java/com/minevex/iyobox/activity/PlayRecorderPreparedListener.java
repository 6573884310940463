/*
 * Once the mini player has prepared its media, the mini video view is shown and placed above the
 * other surfaces.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayRecorderPreparedListener implements IMediaPlayer.OnPreparedListener {
    final PlayRecorderActivity activity;

    PlayRecorderPreparedListener(PlayRecorderActivity playRecorderActivity){
        this.activity = playRecorderActivity;
    }

    @Override
        public void onPrepared(IMediaPlayer paramIMediaPlayer) {
                activity.miniVideoView.setVisibility(View.VISIBLE);
                activity.miniVideoView.setVideoLayout(-1);
                // setZOrderMediaOverlay and setZOrderOnTop put the mini view's surface above the
                // window's other surfaces, so it draws over the main video.
                activity.miniVideoView.setZOrderMediaOverlay(true);
                activity.miniVideoView.setZOrderOnTop(true);
        }
    }
