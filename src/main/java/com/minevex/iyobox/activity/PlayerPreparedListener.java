/*
 * Hides the buffering indicator once the player reports it is prepared; INVISIBLE keeps the
 * indicator's layout space.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerPreparedListener implements IMediaPlayer.OnPreparedListener {

    final OtherBrocastActivity activity;

    PlayerPreparedListener(OtherBrocastActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        activity.mLlBufferingIndicator.setVisibility(View.INVISIBLE);
    }
}
