package com.minevex.iyobox.activity;

import android.view.View;

/**
 * 播放录制界面的点击事件监听器
 * 实现OnClickListener接口，处理弹幕显示/隐藏等点击事件
 */
class PlayRecorderClickListener implements View.OnClickListener {
    final PlayRecorderActivity activity;

    /**
     * 构造函数
     * @param activity 绑定的PlayRecorderActivity实例
     */
    PlayRecorderClickListener(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击事件处理方法
     * 切换弹幕的显示/隐藏状态
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // The clicked view is passed on unchanged. This listener keeps no state of its own.
        this.activity.toggleDanmakuVisibility(v);
    }
}
