/*
 * Handles the JSON reply to a change-password request from ResetPwdActivity. ErrID "1" saves the
 * password locally, clears the stored login info on the application and opens LoginregistActivity.
 * ErrID "4" reports a wrong original password, and anything else reports a retry-later failure.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.ToastUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class ResetPwdResponseHandler extends JsonHttpResponseHandler {
  final ResetPwdActivity resetPwdActivity;

  ResetPwdResponseHandler(ResetPwdActivity resetPwdActivity) {

    this.resetPwdActivity = resetPwdActivity;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
    ToastUtils.showToastText(this.resetPwdActivity, "修改失败，请检查网络");
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
    try {
      String errorID = response.getString("ErrID");
      if ("1".equals(errorID)) {
        // The local save and the clearing of login info both happen before the next screen starts,
        // so that screen opens with login info already cleared.
        this.resetPwdActivity.saveLocalPassword();
        ((BscyApplication) this.resetPwdActivity.getApplicationContext()).setLoginInfo((LoginGetInfoModel) null);
        Intent intent = new Intent(this.resetPwdActivity, LoginregistActivity.class);
        this.resetPwdActivity.startActivity(intent);
        this.resetPwdActivity.finish();
        return;
      }
      if ("4".equals(errorID)) {
        ToastUtils.showToastText(this.resetPwdActivity, "原始密码错误");
        return;
      }
      ToastUtils.showToastText(this.resetPwdActivity, "修改失败，请稍后再试");
      return;
    } catch (Exception e) {
      // A missing ErrID makes getString throw and lands here, showing the same message as an
      // unknown code.
      ToastUtils.showToastText(this.resetPwdActivity, "修改失败，请稍后再试");
    }
  }
}
