/*
 * After a seek completes, pauses videoView when the activity's isPrepared flag is set, then moves
 * the seek progress to the player's current position.
 */
package com.minevex.iyobox.activity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放器拖动完成的监听器
 * 用于处理播放器拖动进度完成后的状态同步
 */
class SeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {
    final PlayRecorderActivity activity;

    /**
     * 构造函数
     *
     * @param activity 播放器活动实例
     */
    SeekCompleteListener(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 拖动完成时的回调
     * 调整播放状态并更新进度
     */
    @Override
    public void onSeekComplete(IMediaPlayer player) {
        // 如果播放器已准备就绪，则暂停播放
        if (this.activity.isPrepared) {
            // When isPrepared is false the player keeps its current state, but the progress is
            // still updated below.
            this.activity.videoView.pause();
        }
        // 更新进度条位置
        this.activity.updateSeekProgress(this.activity.videoView.getCurrentPosition());
    }
}
