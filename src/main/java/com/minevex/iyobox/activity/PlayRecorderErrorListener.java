/*
 * Error listener for the mini player: on any error, with either code, it stops playback and hides
 * the mini video view.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayRecorderErrorListener implements IMediaPlayer.OnErrorListener {
    final PlayRecorderActivity activity;
    PlayRecorderErrorListener(PlayRecorderActivity playRecorderActivity){
        this.activity=playRecorderActivity;
    }

    @Override
        public boolean onError(IMediaPlayer i, int int1, int int2) {

                   activity.miniVideoView.stopPlayback();
                   activity.miniVideoView.setVisibility(View.GONE);
            // Returning true reports the error to the player as handled.
            return true;
        }
    }
