/*
 * Shows the outcome of a send-code request on the phone-check screen. The screen is reached
 * through the SendCodeClickListener that created this handler.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.SendMsgModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SendCodeResponseHandler extends ActivityResponseHandler<Activity> {
  final SendCodeClickListener sendCodeListener;

  SendCodeResponseHandler(SendCodeClickListener sendCodeListener, Activity activity) {
    super(activity);
    this.sendCodeListener = sendCodeListener;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    SendMsgModel sendMsg = JsonUtil.fromJson(new String(responseBody), SendMsgModel.class);
    // Result 1 means the code was sent. A null model from an unparseable body, or any other
    // Result, gets the failure toast.
    if (sendMsg != null && sendMsg.Result == 1) {
      ToastUtils.showToastText(this.sendCodeListener.checkPhoneActivity, "验证码已发送");
      return;
    }
    ToastUtils.showToastText(this.sendCodeListener.checkPhoneActivity, "验证码发送失败");
  }
}
