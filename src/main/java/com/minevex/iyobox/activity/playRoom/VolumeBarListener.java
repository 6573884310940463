/*
 * Applies the vertical bar's value to the music stream volume; the touch start and stop callbacks
 * do nothing.
 */
package com.minevex.iyobox.activity.playRoom;

import android.media.AudioManager;

import com.minevex.iyobox.view.seekbar.VerticalBar;
import com.minevex.iyobox.view.seekbar.VerticalBarListener;

class VolumeBarListener implements VerticalBarListener {
    final PlayerActivity activity;


    VolumeBarListener(PlayerActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onStartTrackingTouch(VerticalBar verticalBar) {
    }

    @Override
    public void onProgressChanged(VerticalBar verticalBar, int progress,
                                  boolean fromUser) {
        //每次滑动触发
        if (!fromUser) {
            // Only changes not made by the user are applied. The value is read from the bar rather
            // than from the progress argument, and is used directly as the stream volume index.
            int pso_progress = verticalBar.getProgress();
            this.activity.audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC, // 控制手机音量
                    pso_progress, // 音量大小
                    0);
        }
    }


    @Override
    public void onStopTrackingTouch(VerticalBar verticalBar) {
    }
}
