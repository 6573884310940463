/*
 * Listener on the vertical volume bar that writes the bar's value to the music stream volume, but
 * only for changes made from code; touch start and stop do nothing.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.media.AudioManager;

import com.minevex.iyobox.view.seekbar.VerticalBar;
import com.minevex.iyobox.view.seekbar.VerticalBarListener;

class VolumeBarListener implements VerticalBarListener {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code VolumeBarListener}.
     *
     * @param parent the base object.
     */
    VolumeBarListener(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    @Override
    public void onStartTrackingTouch(VerticalBar bar) {
    }

    @Override
    public void onProgressChanged(VerticalBar bar, int progress, boolean fromUser) {
        // User drags are skipped here, and only changes with fromUser false reach AudioManager.
        if (!fromUser) {
            int volumeToset = bar.getProgress();
            final StarHistoryVideoPlayer player = this.parent;
            // The progress is used directly as the volume index, so the bar's range must match the
            // stream's maximum volume; flag 0 shows no system volume UI.
            player.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeToset, 0);
        }
    }

    @Override
    public void onStopTrackingTouch(VerticalBar bar) {
    }
}
