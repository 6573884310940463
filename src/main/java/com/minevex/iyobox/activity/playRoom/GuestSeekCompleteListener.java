package com.minevex.iyobox.activity.playRoom;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * After a seek completes, pauses the player when seekingBack is set,
 * then passes the tracked position to seekTo.
 */
class GuestSeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {
    final PlayerByGuestActivity activity;

    GuestSeekCompleteListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        // With seekingBack set, playback stays paused after the seek.
        if (activity.seekingBack) {
            activity.videoView.pause();
        }
        // Runs on every completed seek, passing the tracked playPosition.
        activity.progressBar.setProgress(activity.playPosition);
    }
}
