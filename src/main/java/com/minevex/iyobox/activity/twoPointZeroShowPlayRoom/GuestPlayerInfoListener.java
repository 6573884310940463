/*
 * Player info listener that adjusts volumes and swaps the voice button image for two info codes.
 * Returning false leaves all info handling to the player.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class GuestPlayerInfoListener implements IMediaPlayer.OnInfoListener {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestPlayerInfoListener(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom) {
        this.room = guestShowPlayRoom;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        // 30112 sets the video player to full volume. 30111 drops it to 0.2 and sets the RTMP
        // player to full, so the RTMP stream dominates.
        if (what == 30112) {
            room.mVideoPlayer.setMediaVolume(1.0f);
            room.mImgBtnVoice.setBackgroundResource(R.drawable.voices_big);
        } else if (what == 30111) {
            room.mVideoPlayer.setMediaVolume(0.2f);
            room.mRtmpPlayer.setMediaVolume(1.0f);
            room.mImgBtnVoice.setBackgroundResource(R.drawable.voices_small);
        }
        return false;
    }

}
