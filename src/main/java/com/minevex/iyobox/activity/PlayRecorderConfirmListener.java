package com.minevex.iyobox.activity;

import android.content.DialogInterface;

/**
 * 确认对话框的确定按钮点击监听
 * 调用startPlaybackIfNormal并关闭对话框
 */
class PlayRecorderConfirmListener implements DialogInterface.OnClickListener {
    final PlayRecorderActivity activity;

    /**
     * 构造函数
     * @param activity 持有的播放录制活动实例
     */
    PlayRecorderConfirmListener(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 对话框点击事件处理
     * 调用播放方法并关闭对话框
     * @param arg0 点击的对话框
     * @param arg1 按钮ID
     */
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // Playback is started before the dialog is dismissed. arg1 is ignored, so every button
        // using this listener behaves the same.
        this.activity.startPlaybackIfNormal();
        arg0.dismiss();
    }
}
