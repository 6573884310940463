/*
 * Handles a ticket request. A parsed TicketModel with errorid 1 opens WebViewActivity with its
 * encryption_url under the "url" extra. Any other parsed errorid is toasted after error_prefix, a
 * body that fails to parse does nothing, and a network failure shows network_error.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.content.Intent;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.TicketModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.http.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 票务响应处理器类
 * 用于处理与服务器交互后的响应结果，主要负责解析票务信息并跳转到相应页面
 * 继承自ActivityResponseHandler，指定处理Activity为Activity类型
 */
class TicketResponseHandler extends ActivityResponseHandler<Activity> {
    final PlayRecorderActivity activity;

    /**
     * The names are swapped relative to use: context is the PlayRecorderActivity kept in the
     * field, and activity goes to the superclass.
     */
    TicketResponseHandler(PlayRecorderActivity context, Activity activity) {
        super(activity);
        this.activity = context;
    }

    /**
     * 成功获取票务信息后的处理方法
     * 解析传入的字节数组为TicketModel对象，并在满足条件时启动WebViewActivity展示票务网页
     *
     * @param arg0 状态码
     * @param arg1 响应头
     * @param arg2 字节数组形式的数据
     */
    @Override
    public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
        String result = new String(arg2);
        TicketModel ticketModel = JsonUtil.fromJson(result, TicketModel.class);
        // errorid is numeric here; for example, errorid 3 takes the else branch and shows
        // error_prefix followed by 3.
        if (ticketModel != null && ticketModel.errorid == 1) {
            String url = ticketModel.encryption_url;
            Intent intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", url);
            // The web page is started from the PlayRecorderActivity held in the field, not from
            // the superclass context.
            this.activity.startActivity(intent);
        } else if (ticketModel != null) {
            ToastUtils.showToastText(this.activity, this.activity.getResources().getString(R.string.error_prefix) + ticketModel.errorid);
        }
    }

    /**
     * 获取票务信息失败后的处理方法
     * 显示网络错误提示
     *
     * @param arg0 状态码
     * @param arg1 响应头
     * @param arg2 字节数组形式的数据
     * @param arg3 抛出的异常
     */
    @Override
    public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
        ToastUtils.showToast(this.activity, R.string.network_error);
    }
}
