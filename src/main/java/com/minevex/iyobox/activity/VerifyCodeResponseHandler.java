/*
 * Shows the result of the code-verification request sent by VerifyCodeClickListener, reaching the
 * phone-check activity through that listener.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.CheckMsgModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VerifyCodeResponseHandler extends ActivityResponseHandler<Activity> {
  final VerifyCodeClickListener verifyCodeListener;

  VerifyCodeResponseHandler(VerifyCodeClickListener verifyCodeListener, Activity activity) {
    super(activity);
    this.verifyCodeListener = verifyCodeListener;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    // A transport or HTTP failure shows a network-failure toast and leaves the screen as it is.
    ToastUtils.showToastText(this.verifyCodeListener.checkPhoneActivity, "链接网络失败~！");
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    CheckMsgModel checkMsgModel = JsonUtil.fromJson(new String(responseBody), CheckMsgModel.class);
    // Any other Result value, or a body that does not parse, gets the same wrong-code toast.
    if (checkMsgModel != null && checkMsgModel.Result == 1) {
        // Result 1 moves to the set-password step, which is the same call SmsEventHandler makes
        // for its event 3.
        this.verifyCodeListener.checkPhoneActivity.goToSetPassword();
      return;
    }
    ToastUtils.showToastText(this.verifyCodeListener.checkPhoneActivity, "验证码错误！");
  }
}
