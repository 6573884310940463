package com.minevex.iyobox.activity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * VideoSizeChangedListener类用于监听视频尺寸变化事件
 * 实现IMediaPlayer.OnVideoSizeChangedListener接口，处理视频尺寸变化的回调
 */
class VideoSizeChangedListener implements IMediaPlayer.OnVideoSizeChangedListener {
    final PlayRecorderActivity activity; // 持有的PlayRecorderActivity实例引用

    // 构造函数，初始化activity
    VideoSizeChangedListener(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 当视频尺寸发生变化时的回调方法
     * @param mp 媒体播放器实例
     * @param width 新的视频宽度
     * @param height 新的视频高度
     * @param sar_num 宽高比分子
     * @param sar_den 宽高比分母
     */
    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        // The height comes from the player, not from the height argument. Width and the
        // aspect-ratio arguments are not used.
        this.activity.playerHeightLandscape = mp.getVideoHeight();  // 更新视频高度
        // The current tab page is refreshed after the stored height changes, so it sees the new
        // value.
        this.activity.tabAdapter.getCurrent().refresh();  // 通知tabAdapter进行更新
    }
}
