package com.minevex.iyobox.activity;

import android.content.DialogInterface;

/**
 * 退出确认监听器类
 * 当用户点击确认按钮时，关闭对话框并离开房间
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {
    final PlayRecorderActivity activity;

    /**
     * 构造函数
     * @param activity 对应的PlayRecorderActivity实例
     */
    ExitConfirmListener(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理点击确认按钮事件
     * 关闭对话框并调用leaveRoom
     *
     * @param arg0 接口DialogInterface对象
     * @param arg1 按钮点击的which值
     */
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // The dialog is dismissed before leaveRoom runs. arg1 is ignored.
        arg0.dismiss();
        this.activity.leaveRoom();
    }
}
