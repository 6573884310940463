/*
 * Vertical volume bar listener that sets the music stream volume from the bar's progress. The
 * start and stop tracking callbacks do nothing.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.media.AudioManager;

import com.minevex.iyobox.view.seekbar.VerticalBar;
import com.minevex.iyobox.view.seekbar.VerticalBarListener;

/**
 * 设置音量播放监听器
 */
class VolumeBarListener2 implements VerticalBarListener {
    final HosterShowPlayRoom room;

    VolumeBarListener2(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onStartTrackingTouch(VerticalBar VTargetSound) {
    }

    @Override
    public void onProgressChanged(VerticalBar VTargetSound, int progress, boolean fromUser) {
        // Only changes reported with fromUser false are applied. The value is read back from the
        // bar rather than from progress, and flag 0 asks AudioManager to show no volume UI.
        if (!fromUser) {
            int volume = VTargetSound.getProgress();
            room.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    @Override
    public void onStopTrackingTouch(VerticalBar VTargetSound) {
    }
}
