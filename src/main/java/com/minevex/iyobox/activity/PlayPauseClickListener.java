/*
 * Toggles videoView between playing and paused on each click and swaps the button background to
 * match the action taken.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.R;

/**
 * 播放暂停按钮的点击监听器
 * 实现OnClickListener接口，处理播放/暂停按钮的点击事件
 */
class PlayPauseClickListener implements View.OnClickListener {
    final PlayRecorderActivity activity;

    /**
     * 构造函数
     * @param activity 绑定的播放器活动实例
     */
    PlayPauseClickListener(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击事件处理方法
     * 根据当前播放状态切换播放/暂停操作
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // When videoView is null the click does nothing, and the background is not changed either.
        if (this.activity.videoView != null) {
            // 检查播放器是否正在播放
            if (this.activity.videoView.isPlaying()) {
                // 如果正在播放，则暂停
                this.activity.videoView.pause();
                // Pausing sets video_play_pause and starting sets video_play_play;
                // PlaybackCompletionListener also sets video_play_pause when playback ends.
                this.activity.playPauseButton.setBackgroundResource(R.drawable.video_play_pause);
            } else {
                // 如果未播放，则开始播放
                this.activity.videoView.start();
                this.activity.playPauseButton.setBackgroundResource(R.drawable.video_play_play);
            }
        }
    }
}
