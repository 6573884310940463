/*
 * When the player reports completion, resets playPauseButton to the video_play_pause background,
 * the same one PlayPauseClickListener sets after a pause.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放完成监听器
 * 实现OnCompletionListener接口，监听视频播放完成事件
 */
class PlaybackCompletionListener implements IMediaPlayer.OnCompletionListener {
    final PlayRecorderActivity activity;

    PlaybackCompletionListener(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 播放完成时的回调
     * 将播放按钮状态设置为暂停状态图标
     */
    @Override
    public void onCompletion(IMediaPlayer player) {
        // 播放完成后，更新播放按钮为暂停状态
        this.activity.playPauseButton.setBackgroundResource(R.drawable.video_play_pause);
    }
}
