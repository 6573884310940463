package com.minevex.iyobox.activity;

import android.widget.SeekBar;

/**
 * 视频播放器进度条的停止监听类
 * 该类实现了OnSeekBarChangeListener接口，用于处理进度条的变化事件
 */
class SeekStopListener implements SeekBar.OnSeekBarChangeListener {
    final PlayRecorderActivity activity;

    SeekStopListener(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 当进度条开始拖动时的回调方法
     * 此方法为空实现，不需要处理任何逻辑
     *
     * @param arg0 SeekBar的视图实例
     */
    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    /**
     * 当进度条停止拖动时的回调方法
     * 根据SeekBar的进度来调整视频播放器的播放位置
     *
     * @param arg0 SeekBar的视图实例
     */
    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
        // 获取当前SeekBar的进度值
        int nowVolume = arg0.getProgress();

        // 如果视频播放器不为空，则跳转到对应的时间位置
        if (this.activity.videoView != null) {
            // This seeks once, when the drag ends, not on every progress change. nowVolume holds
            // the seek position, so the bar's max must be in player position units.
            // SeekCompleteListener runs afterwards.
            this.activity.videoView.seekTo(nowVolume);
        }
    }

    /**
     * 当进度条值发生改变时的回调方法
     * 此方法为空实现，不需要处理任何逻辑
     *
     * @param arg0 SeekBar的视图实例
     * @param arg1 进度值
     * @param arg2 是否是用户手动拖拽导致的改变
     */
    @Override
    public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
    }
}
