/*
 * After a seek finishes, passes the video view's current position to setSeekProgress, so progress
 * follows where the player actually landed.
 */
package com.minevex.iyobox.activity.playRoom;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class SeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {
    final PlayerActivity activity;

    SeekCompleteListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        this.activity.setSeekProgress(this.activity.videoView.getCurrentPosition());
    }
}
