/*
 * Volume-bar listener that sets the music stream volume to the bar's progress. Touch start and
 * stop do nothing.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.media.AudioManager;

import com.minevex.iyobox.view.seekbar.VerticalBar;
import com.minevex.iyobox.view.seekbar.VerticalBarListener;

class GuestVolumeBarListener implements VerticalBarListener {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestVolumeBarListener(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom) {
        this.room = guestShowPlayRoom;
    }

    @Override
    public void onStartTrackingTouch(VerticalBar verticalBar) {
    }

    @Override
    public void onProgressChanged(VerticalBar verticalBar, int i, boolean isFromUser) {
        // Only changes not flagged as from the user are applied, using the bar's progress rather
        // than i. Flags 0 means no system volume UI is shown.
        if (!isFromUser) {
            int progress = verticalBar.getProgress();
            room.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
    }

    @Override
    public void onStopTrackingTouch(VerticalBar verticalBar) {
    }

}
