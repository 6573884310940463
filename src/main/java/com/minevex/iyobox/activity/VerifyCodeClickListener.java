/*
 * Checks the phone field before asking the server to verify the entered code, and hands the reply
 * to a VerifyCodeResponseHandler.
 */
package com.minevex.iyobox.activity;

import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.util.ToastUtils;

/**
 * 验证手机和验证码是否匹配,如果success则显示输入密码的页面
 */
class VerifyCodeClickListener implements android.view.View.OnClickListener {
  final ResetPassword_CheckPhone checkPhoneActivity;

  VerifyCodeClickListener(ResetPassword_CheckPhone checkPhoneActivity) {

    this.checkPhoneActivity = checkPhoneActivity;
  }

  @Override
  public void onClick(View view) {
    // An empty or whitespace-only field gets its own message before the format check, so the two
    // cases show different toasts.
    if (TextUtils.isEmpty(this.checkPhoneActivity.phoneEdit.getText().toString().trim())) {
      ToastUtils.showToastText(this.checkPhoneActivity, "手机号码不能为空");
      return;
    }
    if (!this.checkPhoneActivity.isPhoneValid()) {
      ToastUtils.showToastText(this.checkPhoneActivity, "手机号码格式不正确");
      return;
    }
    // The phone number comes from the activity's phoneNumber field, while the code is sent as
    // typed, without trimming.
    new ServerApi().verifyCode(this.checkPhoneActivity.phoneNumber,
            this.checkPhoneActivity.codeEdit.getText().toString(),
            new VerifyCodeResponseHandler(this, this.checkPhoneActivity));
  }
}
