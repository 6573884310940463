/*
 * Toggles the player's control views on each finger-down and re-arms their auto-hide by posting
 * message 0 to hideControlsHandler. In orientationState 1, four views switch together based on
 * portraitBottomView's current visibility; in any other state, only controlBar toggles. The
 * listener always returns false, so the touch is not consumed and other listeners still receive
 * it.
 */
package com.minevex.iyobox.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * View.OnTouchListener的实现类，用于控制视频播放器控制栏的显示和隐藏
 * 根据设备方向不同，展示不同的控制界面和交互逻辑
 */
class ControlsTouchListener implements View.OnTouchListener {
    final PlayRecorderActivity activity;

    /**
     * 构造函数
     * @param activity 绑定的播放器活动实例
     */
    ControlsTouchListener(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 触摸事件处理
     * 根据用户触摸动作和屏幕方向，切换控制界面的显示状态
     * @param view 触摸视图
     * @param motionEvent 触摸事件详情
     * @return 始终返回false
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN acts; move, up and cancel events fall through to return false.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every visibility read and write below happens while holding activity.lock.
                synchronized (this.activity.lock) {
                    if (this.activity.orientationState == 1) {
                        // A single read drives all four views, so they end in the same state even
                        // if they differed before: if portraitBottomView was GONE, all become
                        // VISIBLE; if it was VISIBLE or INVISIBLE, all become GONE.
                        int i = this.activity.portraitBottomView.getVisibility();
                        this.activity.portraitBottomView.setVisibility( i == View.GONE ? View.VISIBLE : View.GONE);
                        this.activity.topBarView.setVisibility( i == View.GONE ? View.VISIBLE : View.GONE);
                        this.activity.bottomView.setVisibility( i == View.GONE ? View.VISIBLE : View.GONE);
                        this.activity.controlBar.setVisibility( i == View.GONE ? View.VISIBLE : View.GONE);
                        // Any pending hide is cancelled first so only one is queued; it then fires
                        // after 4000 ms, or at once when danmakuContainer is visible.
                        this.activity.hideControlsHandler.removeMessages(0);
                        if (this.activity.danmakuContainer.getVisibility() != View.VISIBLE) {
                            this.activity.hideControlsHandler.sendEmptyMessageDelayed( 0, 4000);
                        } else {
                            this.activity.hideControlsHandler.sendEmptyMessage( 0);
                        }
                        return false;
                    }
                    // Other orientation states toggle only controlBar and always re-arm the 4000
                    // ms hide.
                    int i = this.activity.controlBar.getVisibility();
                    this.activity.hideControlsHandler.removeMessages(0);
                    this.activity.controlBar.setVisibility( i == View.GONE ? View.VISIBLE : View.GONE);
                    this.activity.hideControlsHandler.sendEmptyMessageDelayed( 0, 4000);
                    return false;
                }
        }
        return false;
    }
}
