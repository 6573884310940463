/*
 * Prepare callback that records portrait state and the hidden window height, lifts miniVideoView's
 * surface above the window, and then has the activity set the seek bar range, post a player
 * update, restore the position and refresh the play button, in that order.
 */
package com.minevex.iyobox.activity;

import android.graphics.Rect;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放器准备完毕的监听器类
 * 实现OnPreparedListener接口，在播放器准备就绪时执行一系列初始化操作
 */
class PlayerPreparedListener2 implements IMediaPlayer.OnPreparedListener {
    final PlayRecorderActivity activity;

    PlayerPreparedListener2(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 播放器准备完毕时的回调方法
     * 设置小窗口参数并更新播放界面
     */
    @Override
    public void onPrepared(IMediaPlayer player) {
        // 判断当前是否为竖屏模式
        if (this.activity.getResources().getConfiguration().orientation != 2) {
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; any other value, including
            // undefined, counts as portrait. This listener only ever sets isPortraitMode to true.
            this.activity.isPortraitMode = true;
            // 计算可视区域之外的高度
            Rect localRect = new Rect();
            View localView = this.activity.getWindow().getDecorView();
            localView.getWindowVisibleDisplayFrame(localRect);
            int j2 = localView.getRootView().getHeight();
            // This is the same measurement as PlayerLayoutListener: with a root height of 1920 and
            // a visible frame from 60 to 1920, it gives 1920 - 1860 = 60.
            this.activity.retryCount = j2 - (localRect.bottom - localRect.top);
        }
        // 设置小窗口属性
        this.activity.miniVideoView.setVisibility(View.VISIBLE);
        this.activity.miniVideoView.setVideoLayout(-1);
        this.activity.miniVideoView.setZOrderMediaOverlay(true);
        this.activity.miniVideoView.setZOrderOnTop(true);
        // 更新进度条最大值和播放时间
        this.activity.updateSeekBarMax();
        this.activity.postPlayerUpdate();
        // 恢复播放位置并更新播放按钮状态
        this.activity.restorePlaybackPosition();
        this.activity.updatePlayButton();
    }
}
