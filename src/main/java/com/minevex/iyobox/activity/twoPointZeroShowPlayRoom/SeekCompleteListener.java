/*
 * Resumes playback when a seek finishes, but only if the room set resumeAfterSeek. The flag is
 * then cleared, so later seeks leave the play state as it is.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer.OnSeekCompleteListener;

class SeekCompleteListener implements OnSeekCompleteListener {
    final TwoPointZeroHosterShowPlayRoom room;

    SeekCompleteListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        if (room.resumeAfterSeek) {
            room.mPlayControl.start();
            room.resumeAfterSeek = false;
        }
    }
}
