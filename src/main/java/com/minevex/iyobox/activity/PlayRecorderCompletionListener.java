/*
 * When the mini player reaches the end of its media, playback is stopped and the mini video view
 * is hidden; the main videoView is not touched.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayRecorderCompletionListener implements IMediaPlayer.OnCompletionListener {
    final PlayRecorderActivity activity;

    PlayRecorderCompletionListener(PlayRecorderActivity playRecorderActivity){
        this.activity = playRecorderActivity;
    }
    @Override
        public void onCompletion(IMediaPlayer paramIMediaPlayer) {
                activity.miniVideoView.stopPlayback();
                activity.miniVideoView.setVisibility(View.GONE);
        }
    }
