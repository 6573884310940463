/*
 * Maps the vertical volume bar onto the music stream through the room's AudioManager. Only
 * onProgressChanged acts, and only when fromUser is false. It then sets STREAM_MUSIC to the bar's
 * current progress with flags 0, so no system volume panel appears. The start and stop of tracking
 * are ignored.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.media.AudioManager;
import com.minevex.iyobox.view.seekbar.VerticalBar;
import com.minevex.iyobox.view.seekbar.VerticalBarListener;

class VolumeBarListener implements VerticalBarListener {
    final GuestShowPlayRoom room;

    VolumeBarListener(GuestShowPlayRoom showPlayRoomVar) {
        this.room = showPlayRoomVar;
    }

    @Override
    public void onStartTrackingTouch(VerticalBar verticalBar) {
    }

    @Override
    public void onProgressChanged(VerticalBar verticalBar, int progress, boolean fromUser) {
        if (!fromUser) {
            this.room.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, verticalBar.getProgress(), 0);
        }
    }

    @Override
    public void onStopTrackingTouch(VerticalBar verticalBar) {
    }
}
