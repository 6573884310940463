/*
 * Resumes guest playback after a seek that happened while the gift flag was set, and shows the
 * pause icon that matches the current orientation.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.res.Configuration;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class SeekCompleteListener2 implements IMediaPlayer.OnSeekCompleteListener {

    private final TwoPointZeroGuestShowPlayRoom room;

    SeekCompleteListener2(TwoPointZeroGuestShowPlayRoom activity) {
        this.room = activity;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        // Seeks that finish while isGiftShowing is false leave the player untouched.
        if (room.isGiftShowing) {
            room.playerController.start();
            // Portrait shows the vertical pause icon and hides the horizontal one; landscape does
            // the reverse.
            if (room.currentConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                room.mIvGuestVerPause.setVisibility(View.VISIBLE);
                room.mIvGuestHorPause.setVisibility(View.GONE);
            } else {
                room.mIvGuestVerPause.setVisibility(View.GONE);
                room.mIvGuestHorPause.setVisibility(View.VISIBLE);
            }
            // Clearing the flag makes this a one-shot resume: later seeks do nothing until the
            // flag is set again.
            room.isGiftShowing = false;
        }
    }
}
