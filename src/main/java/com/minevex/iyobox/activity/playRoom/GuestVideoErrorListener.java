/*
 * Shows an error toast when the main video player reports an error. It does not stop or hide
 * anything.
 */
package com.minevex.iyobox.activity.playRoom;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.Toaster;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Error handler for the guest video view player.
 */
class GuestVideoErrorListener implements IMediaPlayer.OnErrorListener {
    final PlayerByGuestActivity activity;

    GuestVideoErrorListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        Toaster.showToast(activity, R.string.lulu_live_play_error);
        // Returning true marks the error as handled, so the player does not go on to report
        // completion.
        return true;
    }
}
