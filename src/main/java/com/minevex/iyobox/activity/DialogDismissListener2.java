package com.minevex.iyobox.activity;

import android.content.DialogInterface;

/**
 * 对话框监听类，用于处理对话框的按钮点击事件
 * 实现DialogInterface.OnClickListener接口
 */
class DialogDismissListener2 implements DialogInterface.OnClickListener {
    final PlayRecorderActivity activity;

    /**
     * 构造函数，初始化对话框监听类实例
     * @param activity 录制录像界面的活动类
     */
    DialogDismissListener2(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 对话框按钮点击事件处理方法
     * 关闭当前对话框
     * @param arg0 当前对话框实例
     * @param arg1 被点击按钮的ID
     */
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // This only dismisses, for every button. The activity reference is not used.
        arg0.dismiss();
    }

}
