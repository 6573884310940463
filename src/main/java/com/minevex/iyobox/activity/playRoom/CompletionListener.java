/*
 * Playback-completion listener for the player whose onCompletion leaves all state unchanged, so
 * reaching the end of the media triggers nothing here.
 */
package com.minevex.iyobox.activity.playRoom;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CompletionListener implements IMediaPlayer.OnCompletionListener {
    final PlayerByGuestActivity activity;

    CompletionListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
    }
}
