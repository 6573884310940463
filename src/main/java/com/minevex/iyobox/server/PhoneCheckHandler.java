/*
 * Handles the reply to the phone check started by RegistServer.checkPhoneRegistered. ErrID 1 sets
 * the server's registered flag and calls sendVerifyCode, which starts the button countdown and
 * requests a code for the stored phone. ErrID 2 clears the flag and reports the number as already
 * registered. Any other reply, including 513, 514 or an unparsable one, only shows a toast.
 */
package com.minevex.iyobox.server;

import android.widget.Button;

import com.minevex.iyobox.model.ErrorInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class PhoneCheckHandler extends ActivityResponseHandler {
    final RegistServer server;

    /**
     * The button and phone are kept only to pass on to sendVerifyCode after an ErrID 1 reply.
     */
    final Button button;

    final String phone;

    PhoneCheckHandler(final RegistServer server, Object activity,
            Button mBtSendMsg, String enteredPhoneNumber) {
        super(activity);
        this.server = server;
        this.button = mBtSendMsg;
        this.phone = enteredPhoneNumber;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        ErrorInfoModel mCheckMobile = JsonUtil.fromJson(new String(
                responseBody), ErrorInfoModel.class);
        if ((mCheckMobile != null) && (mCheckMobile.ErrID == 1)) {
            server.registered = true;
            server.sendVerifyCode(button, phone);
        } else if ((mCheckMobile != null) && (mCheckMobile.ErrID == 2)) {
            // 手机号已经注册、弹出
            server.registered = false;
            ToastUtils.showToastText(server.context, "手机号已经注册过");

        } else if ((mCheckMobile != null) && (mCheckMobile.ErrID == 513)) {
            ToastUtils.showToastText(server.context, "连接超时");
        } else if ((mCheckMobile != null) && (mCheckMobile.ErrID == 514)) {
            ToastUtils.showToastText(server.context, "连接异常");
        } else {
            // Reached for a null parse result or an unlisted ErrID; the registered flag keeps its
            // previous value.
            ToastUtils.showLongToast(server.context, 2131165452);
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] responseBody,
            Throwable error) {
        // A transport failure clears the flag just as ErrID 2 does.
        server.registered = false;
        ToastUtils.showToastText(server.context, "网络原因，链接失败");
    }
}
