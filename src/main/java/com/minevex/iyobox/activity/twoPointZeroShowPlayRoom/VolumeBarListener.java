/*
 * Maps the vertical volume bar to the music stream volume. The bar's progress is used directly as
 * the volume index, with no UI flags.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.media.AudioManager;

import com.minevex.iyobox.view.seekbar.VerticalBar;
import com.minevex.iyobox.view.seekbar.VerticalBarListener;

class VolumeBarListener implements VerticalBarListener {
    final TwoPointZeroHosterShowPlayRoom room;

    VolumeBarListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onStartTrackingTouch(VerticalBar verticalBar) {
        // not used
    }

    @Override
    public void onProgressChanged(VerticalBar verticalBar, int progress, boolean fromUser) {
        // Only changes not made by the user are applied, so user drags do not reach the audio
        // manager here. The progress is read back from the bar instead of from the argument.
        if (!fromUser) {
            int current = verticalBar.getProgress();
            room.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
        }
    }

    @Override
    public void onStopTrackingTouch(VerticalBar verticalBar) {
        // not used
    }
}
