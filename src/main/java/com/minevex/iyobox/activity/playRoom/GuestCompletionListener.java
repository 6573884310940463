package com.minevex.iyobox.activity.playRoom;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Called when video preview playback completes. Stops the preview and hides it together with the cover.
 */
class GuestCompletionListener implements IMediaPlayer.OnCompletionListener {
    final PlayerByGuestActivity activity;

    GuestCompletionListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(IMediaPlayer imp) {
        // Stops first, then hides both preview and cover, so neither stays on screen after the
        // preview ends.
        activity.stopPreviewVideo();
        activity.previewVideo.setVisibility(View.GONE);
        activity.roomCoverIcon.setVisibility(View.GONE);
    }
}
