/*
 * Handles the JSON reply to a password-reset request made from ResetPassword_SetPwd, closing the
 * wait dialog in both callbacks. An ErrID of "1" returns to LoginActivity and "3" reports an
 * unregistered phone. Any other value reports a retry-later failure.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class PasswordChangeResponseHandler extends JsonHttpResponseHandler {
  final ResetPassword_SetPwd setPwdActivity;
  final WaitProgressDialog waitDialog;

  PasswordChangeResponseHandler(ResetPassword_SetPwd setPwdActivity, WaitProgressDialog waitDialog) {
    this.setPwdActivity = setPwdActivity;
    this.waitDialog = waitDialog;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
    ToastUtils.showToastText(this.setPwdActivity, "修改密码失败，请检查您的网络状态");
    this.waitDialog.dismiss();
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
    this.waitDialog.dismiss();
    try {
      // getString throws when ErrID is absent. That case lands in the catch, which shows the
      // system-error toast.
      String errorID = response.getString("ErrID");
      if ("1".equals(errorID)) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing LoginActivity in the
        // task, so the reset screens do not stay on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(this.setPwdActivity, LoginActivity.class);
        this.setPwdActivity.startActivity(intent);
        this.setPwdActivity.finish();
        return;
      }
      if ("3".equals(errorID)) {
        ToastUtils.showToastText(this.setPwdActivity, "手机未注册");
        return;
      }
      ToastUtils.showToastText(this.setPwdActivity, "修改密码失败，请稍后再试。");
      return;
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.showToastText(this.setPwdActivity, "系统出错，请重试");
    }
  }
}
