/*
 * Handles the server reply to unbinding this app's push registration. Only when the parsed
 * PushModel has errorid 1 does it stop the Baidu push service for the application context and log
 * success. Any other result and every network failure pass without any visible effect.
 */
package com.minevex.iyobox.activity;

import android.util.Log;

import com.baidu.android.pushservice.PushManager;
import com.minevex.iyobox.model.PushModel;
import com.minevex.iyobox.util.JsonUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class UnbindPushResponseHandler extends AsyncHttpResponseHandler {
    final BscyApplication application;

    UnbindPushResponseHandler(BscyApplication application) {
        super();
        this.application = application;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        PushModel pushModel = JsonUtil.fromJson(new String(bytes),
                PushModel.class);
        if (pushModel != null && pushModel.errorid == 1) {
            //关闭百度推送服务
            PushManager.stopWork(application.getApplicationContext());
            Log.d(application.TAG, "unbind app local server Success！");
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

    }
}
