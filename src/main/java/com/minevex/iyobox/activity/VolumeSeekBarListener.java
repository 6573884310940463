/*
 * Applies the volume seek bar's progress to the music stream whenever it changes, except for
 * changes made by the user.
 */
package com.minevex.iyobox.activity;

import android.media.AudioManager;
import android.widget.SeekBar;

/**
 * 音量控制SeekBar的监听器
 * 用于监听音量调节条的拖动和调整事件
 */
class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PlayRecorderActivity activity;

    /**
     * 构造函数
     * 初始化监听器的引用
     * @param activity PlayRecorderActivity实例
     */
    VolumeSeekBarListener(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 音量值改变时的回调
     * 非用户操作引起的变化时设置系统音量
     */
    @Override
    public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
        // arg2 is fromUser, so only programmatic changes reach setStreamVolume; for example,
        // progress 7 sets STREAM_MUSIC to 7, and flag 0 means no system volume UI is shown.
        if (!arg2) {
            int nowVolume = arg0.getProgress();
            // 设置系统音乐的音量
            this.activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, nowVolume, 0);
        }
    }

    /**
     * 开始拖动时的回调
     * 该方法保持空实现，无需特殊处理
     */
    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
        // 开始拖动时不需要特殊处理
    }

    /**
     * 停止拖动时的回调
     * 该方法保持空实现，无需特殊处理
     */
    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
        // 停止拖动时不需要特殊处理
    }
}
