/*
 * After a seek finishes, starts playback through playerController only when room.isReleased is
 * set. It then clears the flag so later seeks do not start the player again.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class SeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {
    final GuestShowPlayRoom room;

    SeekCompleteListener(GuestShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onSeekComplete(IMediaPlayer player) {
        if (room.isReleased) {
            room.playerController.start();
            room.isReleased = false;
        }
    }
}
