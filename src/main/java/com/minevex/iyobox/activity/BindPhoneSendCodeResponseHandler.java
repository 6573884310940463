/*
 * Reports the outcome of an SMS verification code request with a toast on the BindPhoneActivity. A
 * parsed SendMsgModel whose Result is 1 shows the sent message, while a network failure shows the
 * connection failure text.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.SendMsgModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class BindPhoneSendCodeResponseHandler extends ActivityResponseHandler<Activity> {

    final BindPhoneActivity activity;

    BindPhoneSendCodeResponseHandler(BindPhoneActivity activity, Activity owner) {
        super(owner);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        SendMsgModel sendMsgModel = JsonUtil.fromJson(new String(responseBody),
                SendMsgModel.class);
        if (sendMsgModel != null && sendMsgModel.Result == 1) {
            ToastUtils.showToastText(activity, "验证码已发送");
        } else {
            ToastUtils.showToastText(activity, "验证码发送失败");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse,
                  Throwable e) {
        ToastUtils.showToastText(activity, "链接网络失败~！");
    }
}
