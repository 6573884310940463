/*
 * Processes the answer to a phone-and-password login for LoginActivity. The body is parsed into
 * CommunityLiveLoginModel and stored on the activity as loginResult, and its error id selects the
 * path. On 1, the remember-phone preferences are written, the server addresses, port and version
 * fields are copied into static AppConfig fields and the application object, and finishLogin takes
 * over. Code 2 and unlisted codes show a message, and code 3 signals the activity's loginHandler.
 * Codes 2, 3, other codes and a network failure each dismiss the progress dialog.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.CommunityLiveLoginModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class LoginResponseHandler extends ActivityResponseHandler<Activity> {

    final LoginActivity activity;

    LoginResponseHandler(LoginActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String body = new String(responseBody);
        Log.i("LoginActivity", "Login responseBody =" + body);
        activity.loginResult = JsonUtil.fromJson(
                body, CommunityLiveLoginModel.class);
        if (activity.loginResult != null) {
            switch (activity.loginResult.getErrId()) {
                case 1:
                    // The phone is saved only after a successful login, taken from the field's
                    // current text; when remembering is off, any previously saved number and flag
                    // are removed.
                    if (activity.rememberPhone) {
                        activity.preferences.edit().putBoolean("isRemember", true).apply();
                        activity.preferences.edit().putString("isRememberPhone", String.valueOf(activity.rememberPhone)).apply();
                        activity.preferences.edit().putString("PhoneNumber", activity.phoneEdit.getText().toString()).apply();
                    } else {
                        activity.preferences.edit().putBoolean("isRemember", false).apply();
                        activity.preferences.edit().remove("isRememberPhone").apply();
                        activity.preferences.edit().remove("PhoneNumber").apply();
                    }
                    // apiServerUrl is set to the same live server address, so both fields name one
                    // host afterward.
                    AppConfig.iyotvServerUrl = activity.loginResult.getLiveServerAddr();
                    AppConfig.apiServerUrl = AppConfig.iyotvServerUrl;
                    ((BscyApplication) activity.getApplicationContext()).setCommunityId(activity.loginResult.getCommunityUserID());
                    ((BscyApplication) activity.getApplicationContext()).setOpId(activity.loginResult.getLiveID());
                    // These static AppConfig fields are shared across the app, and they are
                    // written before finishLogin so that code it starts sees the new values.
                    AppConfig.xmppHost = activity.loginResult.getOpServerAddr();
                    AppConfig.serverAddressX = activity.loginResult.getSendRtmpUrl();
                    AppConfig.xmppPort = activity.loginResult.getOpServerPort();
                    AppConfig.serverAddressY = activity.loginResult.getRevRtmpUrl();
                    AppConfig.emptyText = activity.loginResult.getFileUrl();
                    Log.i("1111", "FILE_URL" + AppConfig.emptyText);
                    AppConfig.appVersion = activity.loginResult.getAppVersion();
                    AppConfig.versionTip = activity.loginResult.getVersionTip();
                    AppConfig.downloadUrl = activity.loginResult.getLinkAddr();
                    // The second argument is false here; ThirdPartyLoginResponseHandler passes
                    // true on the same call.
                    activity.finishLogin(activity.loginResult.getLiveID(), false);
                    break;
                case 2:
                    ToastUtils.showToastText(activity, "登录异常");
                    DialogUtils.dismissDialog(activity.progressDialog);
                    break;
                case 3:
                    DialogUtils.dismissDialog(activity.progressDialog);
                    // Code 3 shows no toast here; instead it posts an empty message with what 9 to
                    // loginHandler.
                    activity.loginHandler.sendEmptyMessage(9);
                    break;
                default:
                    ToastUtils.showToastText(activity, "服务器出现异常");
                    DialogUtils.dismissDialog(activity.progressDialog);
                    break;
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(activity, R.string.xhx1);
        DialogUtils.dismissDialog(activity.progressDialog);
    }
}
