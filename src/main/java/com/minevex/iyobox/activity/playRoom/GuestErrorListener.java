/*
 * Stops the preview video and hides it when its player reports an error, then shows an error
 * toast.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.Toaster;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Error handler for the preview video player.
 */
class GuestErrorListener implements IMediaPlayer.OnErrorListener {
    final PlayerByGuestActivity activity;

    GuestErrorListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        activity.stopPreviewVideo();
        activity.previewVideo.setVisibility(View.GONE);
        Toaster.showToast(activity, R.string.lulu_live_play_error);
        // Returning true marks the error as handled, so the player does not go on to report
        // completion.
        return true;
    }
}
