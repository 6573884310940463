package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.util.http.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 一个空的响应处理器
 * 用于处理不需要特殊处理的网络请求响应
 */
class EmptyResponseHandler extends ActivityResponseHandler<Activity> {
    /**
     * Both callbacks are empty, so success and failure alike are dropped. The activity field is
     * not read.
     */
    final PlayRecorderActivity activity;

    /**
     * 构造函数
     * @param activity 播放录制Activity实例
     * @param context 上下文Activity实例
     */
    EmptyResponseHandler(PlayRecorderActivity activity, Activity context) {
        // The superclass receives context, which may be a different instance from the activity
        // kept here.
        super(context);
        this.activity = activity;
    }

    /**
     * 当网络请求成功时调用
     * 空实现，无需对成功响应进行特殊处理
     * @param arg0 状态码
     * @param arg1 响应头
     * @param arg2 响应内容
     */
    @Override
    public void onSuccess( int arg0, Header[] arg1, byte[] arg2) {
    }

    /**
     * 当网络请求失败时调用
     * 空实现，无需对失败响应进行特殊处理
     * @param arg0 状态码
     * @param arg1 响应头
     * @param arg2 响应内容
     * @param arg3 异常信息
     */
    @Override
    public void onFailure( int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
    }
}
