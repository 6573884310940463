/*
 * Handler callback that sets the player's control views as a group. Code 0 hides the control bar,
 * top bar, both bottom views and the danmaku container. Code 1 shows the four control views.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 控制面板显示/隐藏监听器
 * 实现Handler.Callback接口，用于管理播放器控制面板和弹幕的显示状态
 */
class ControlsVisibilityHandler implements Handler.Callback {
    final PlayRecorderActivity activity;

    ControlsVisibilityHandler(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理控制隐藏消息
     * 实现自动隐藏控制面板和弹幕的功能
     * @param arg0 接收到的消息，通过what字段标识显示或隐藏操作
     * @return false 让系统继续处理消息
     */
    @Override
    public boolean handleMessage(Message arg0) {
        // Codes other than 0 and 1 change nothing.
        switch (arg0.what) {
            case 0:
                // 隐藏所有控制界面和弹幕
                this.activity.controlBar.setVisibility( View.GONE);
                this.activity.topBarView.setVisibility( View.GONE);
                this.activity.bottomView.setVisibility( View.GONE);
                this.activity.portraitBottomView.setVisibility(View.GONE);
                // Only the hide path touches danmakuContainer; code 1 leaves it unchanged, so
                // danmaku hidden by code 0 stays hidden after a show.
                this.activity.danmakuContainer.setVisibility(View.GONE);
                break;
            case 1:
                // 显示所有控制界面
                this.activity.controlBar.setVisibility( View.VISIBLE);
                this.activity.topBarView.setVisibility( View.VISIBLE);
                this.activity.bottomView.setVisibility( View.VISIBLE);
                this.activity.portraitBottomView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        return false;
    }
}
