package com.minevex.iyobox.activity.playRoom;

import android.media.AudioManager;

import com.minevex.iyobox.view.seekbar.VerticalBar;
import com.minevex.iyobox.view.seekbar.VerticalBarListener;

/**
 * Listens for volume bar changes and applies the bar's progress to the
 * music stream when the change is not flagged as fromUser.
 */
class GuestVolumeBarListener implements VerticalBarListener {
    final PlayerByGuestActivity activity;

    GuestVolumeBarListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(VerticalBar seekBar) {
    }

    @Override
    public void onProgressChanged(VerticalBar seekBar, int progress, boolean fromUser) {
        // Only programmatic progress changes reach the stream; user drags are ignored here.
        if (fromUser) return;
        int vol = seekBar.getProgress();
        // Flag 0 sets the level without showing the system volume UI.
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol, 0);
    }

    @Override
    public void onStopTrackingTouch(VerticalBar seekBar) {
    }
}
