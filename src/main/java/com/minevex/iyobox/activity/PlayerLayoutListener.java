/*
 * One-shot global layout listener. On its first layout pass it stores videoView's height in
 * playerHeightPortrait and stores in retryCount the part of the root view's height that lies
 * outside the visible display frame. It unregisters itself before measuring, so later layouts do
 * not update either value.
 */
package com.minevex.iyobox.activity;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 播放器布局变化监听器
 * 用于监听并处理视频播放器布局的变化，包括输入法弹出等情况下的布局调整
 */
class PlayerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlayRecorderActivity activity;

    /**
     * 构造函数
     * 初始化监听器的引用
     *
     * @param activity 播放器活动实例
     */
    PlayerLayoutListener(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 布局变化回调
     * 在布局树发生变化时被调用，用于监控输入法弹出等引起的布局变化
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onGlobalLayout() {
        // 移除布局监听器
        this.activity.videoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // 计算并获取屏幕可视区域的变化
        Rect mLocalRect = new Rect();
        View mLayoutView = this.activity.getWindow().getDecorView();
        mLayoutView.getWindowVisibleDisplayFrame(mLocalRect);
        int mRootHeight = mLayoutView.getRootView().getHeight();
        // Visible height is the frame's bottom minus its top, which excludes areas such as the
        // status bar or a shown keyboard.
        int mCurHeight = mLocalRect.bottom - mLocalRect.top;
        // With a root height of 1920 and a visible frame from 60 to 1920, the visible height is
        // 1860 and 60 is stored; a shown keyboard of 800 would raise the stored value to 860.
        int mMoveHeight = mRootHeight - mCurHeight;

        // 更新播放器高度信息
        this.activity.playerHeightPortrait = this.activity.videoView.getHeight();
        this.activity.retryCount = mMoveHeight;
    }
}
