/*
 * Playback error listener that shows a fixed play-error toast for any error, ignoring the what and
 * extra codes.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.Toaster;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class ErrorListener implements IMediaPlayer.OnErrorListener {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code ErrorListener}.
     *
     * @param parent the base object.
     */
    ErrorListener(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        Toaster.showToast(this.parent, R.string.play_error);
        // Returning true marks the error as handled, so the player does not go on to fire its
        // completion listener.
        return true;
    }
}
