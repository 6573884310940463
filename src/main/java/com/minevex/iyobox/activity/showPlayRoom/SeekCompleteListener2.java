/*
 * Each time a seek completes, starts playback only if room.isLoading is set, then clears the flag.
 * A flag set by VideoSourceResponseHandler for video status 2 therefore causes exactly one start.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Seek完成监听监听器
 */
class SeekCompleteListener2 implements IMediaPlayer.OnSeekCompleteListener {
    final HosterShowPlayRoom room;

    SeekCompleteListener2(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        if (room.isLoading) {
            room.playerController.start();
            room.isLoading = false;
        }
    }
}
