/*
 * Dialog button handler that posts the text in danmakuInput as a ShowRecord event with code 1 on
 * the app EventBus, then clears the input and hides the keyboard; empty text only shows a toast.
 */
package com.minevex.iyobox.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ToastUtils;

/**
 * 发送消息点击监听器类
 * 实现OnClickListener接口，用于处理消息发送按钮点击事件
 */
class SendMessageClickListener implements DialogInterface.OnClickListener {
    final PlayRecorderActivity activity;

    /**
     * 构造函数，初始化SendMessageClickListener实例
     *
     * @param activity 包含播放器和消息功能的PlayRecorderActivity实例
     */
    SendMessageClickListener(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 消息发送按钮的点击事件处理
     * 验证消息内容并发送，成功后清空输入框并隐藏输入法
     *
     * @param arg0 被点击的对话框接口
     * @param arg1 按钮ID
     */
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // TextUtils.isEmpty rejects only zero-length text, so a message made only of spaces is
        // still sent.
        if (!TextUtils.isEmpty(this.activity.danmakuInput.getText().toString())) {
            // The text is read again here and must be posted before setText below clears it.
            EventBus.getDefault().post(new ShowRecord(this.activity.danmakuInput.getText().toString(), 1));
            // 清空文本框并隐藏键盘
            this.activity.danmakuInput.setText("");
            InputMethodManager imm = (InputMethodManager) this.activity.getSystemService( Context.INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard no matter how it was opened.
            imm.hideSoftInputFromWindow( this.activity.danmakuInput.getWindowToken(), 0);
        } else {
            // 显示消息为空的提示
            ToastUtils.showToastText(this.activity, "不能发送空消息~");
        }
    }
}
