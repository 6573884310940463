/*
 * Danmaku callback that forwards the no-argument a() to danmakuView.c() on the activity and
 * ignores the one-argument overload.
 */
package com.minevex.iyobox.activity;

/**
 * 弹幕事件监听器
 * 实现master.flame.danmaku.a.u接口
 * 用于处理弹幕视图的回调事件
 */
class DanmakuEventListener implements master.flame.danmaku.a.u {
    final PlayRecorderActivity activity;

    DanmakuEventListener(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 回调时通知弹幕视图
     */
    @Override
    public void a() {
        this.activity.danmakuView.c();
    }

    /**
     * 空实现
     * @param arg0 弹幕条目
     */
    @Override
    public void a(master.flame.danmaku.danmaku.model.e arg0) {
    }
}
