/*
 * Handles the reply to the check started by RegistServer.verifyCode. The body is parsed into a
 * CheckMsgModel. Result 1 sets the server's verified flag and calls the callback with true, while
 * Results 2 to 9 and 99 each show a toast. verifyCode clears the flag before each request, and
 * this handler is what sets it.
 */
package com.minevex.iyobox.server;

import com.minevex.iyobox.model.CheckMsgModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VerifyCodeHandler extends ActivityResponseHandler {
    final RegistServer server;

    /**
     * Called only on a Result 1 reply; every other outcome leaves it uncalled, so a caller must
     * not wait for a false result.
     */
    final RegistCallback callback;

    VerifyCodeHandler(final RegistServer server, Object activity,
            RegistCallback callback) {
        super(activity);
        this.server = server;
        this.callback = callback;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        CheckMsgModel mCheckMsgText = JsonUtil.fromJson(new String(
                responseBody), CheckMsgModel.class);
        // A null parse result or any Result outside 1 to 9 and 99 matches no branch and produces
        // neither a toast nor a callback.
        if ((mCheckMsgText != null) && (mCheckMsgText.Result == 1)) {
            server.verified = true;
            callback.onVerified(true);
        } else if ((mCheckMsgText != null) && (mCheckMsgText.Result == 2)) {
            ToastUtils.showToastText(server.context, "小主，验证失败了，再来一次吧！");
        } else if ((mCheckMsgText != null) && (mCheckMsgText.Result == 3)) {
            ToastUtils.showToastText(server.context, "验证码错误！");
        } else if ((mCheckMsgText != null) && (mCheckMsgText.Result == 4)) {
            ToastUtils.showToastText(server.context, "验证码超时！");
        } else if ((mCheckMsgText != null) && (mCheckMsgText.Result == 5)) {
            ToastUtils.showToastText(server.context, "邀请码无效！");
        } else if ((mCheckMsgText != null) && (mCheckMsgText.Result == 6)) {
            ToastUtils.showToastText(server.context, "小主，你已经是示例平台的注册用户啦，“示例平台”账号和密码也可在示例直播上登录喔！！");
        } else if ((mCheckMsgText != null) && (mCheckMsgText.Result == 7)) {
            ToastUtils.showToastText(server.context, "真实姓名不能为空！");
        } else if ((mCheckMsgText != null) && (mCheckMsgText.Result == 8)) {
            ToastUtils.showToastText(server.context, "手机号无效！");
        } else if ((mCheckMsgText != null) && (mCheckMsgText.Result == 9)) {
            ToastUtils.showToastText(server.context, "密码不能为空！");
        } else if ((mCheckMsgText != null) && (mCheckMsgText.Result == 99)) {
            ToastUtils.showToastText(server.context, "使用错误信息提示！");
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] responseBody,
            Throwable error) {
        // A network failure shows a toast and leaves both the verified flag and the callback
        // untouched.
        ToastUtils.showToastText(server.context, "链接网络失败~！");
    }
}
