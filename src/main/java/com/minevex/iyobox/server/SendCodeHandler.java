/*
 * Handles the reply to a verification-code send request and reports the outcome to the user only
 * through toasts on the server's context.
 */
package com.minevex.iyobox.server;

import com.minevex.iyobox.model.SendMsgModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SendCodeHandler extends ActivityResponseHandler {
    final RegistServer server;

    SendCodeHandler(final RegistServer server, Object activity) {
        super(activity);
        this.server = server;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        SendMsgModel mSendMsg = JsonUtil.fromJson(new String(responseBody),
                SendMsgModel.class);
        // Result 1 means the code was sent. Any other Result is appended to the failure message,
        // e.g. Result 3 gives "验证码发送失败3", and a null parse result adds nothing.
        if ((mSendMsg != null) && (mSendMsg.Result == 1)) {// 成功
            ToastUtils.showToastText(server.context, "验证码已发送");
        } else {
            ToastUtils.showToastText(server.context,
                    "验证码发送失败" + (mSendMsg != null ? String.valueOf(mSendMsg.Result) : ""));
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] responseBody,
            Throwable error) {
        // The handler holds no timer, so the countdown that sendVerifyCode already started keeps
        // running after a failure.
        ToastUtils.showToastText(server.context, "链接网络失败~！");
    }
}
