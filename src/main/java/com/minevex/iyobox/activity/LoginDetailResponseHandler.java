/*
 * Handles the login-detail reply that follows a successful registration login, reached through the
 * RegistLoginResponseHandler that created it. The body is parsed into a CommunityLiveLoginModel
 * stored on that handler's setPwdActivity. ErrId 1 copies server addresses, stream URLs, version
 * data and IDs into static AppConfig fields and the application object. It then opens
 * NewUserRegistActivity and finishes the password screen, while any other ErrId shows a
 * server-error toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.CommunityLiveLoginModel;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 获取登陆信息
 */
class LoginDetailResponseHandler extends ActivityResponseHandler<Activity> {
    final RegistLoginResponseHandler registLoginHandler;

    LoginDetailResponseHandler(RegistLoginResponseHandler registLoginHandler, Activity activity) {
        super(activity);
        this.registLoginHandler = registLoginHandler;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String responseString = new String(responseBody);
        Log.i("LoginActivity", "Login responseBody =" + responseString);
        // The model is assigned before the null check. A body that does not parse therefore leaves
        // loginModel null, and this method then shows nothing.
        this.registLoginHandler.setPwdActivity.loginModel = JsonUtil.fromJson(responseString, CommunityLiveLoginModel.class);
        if (this.registLoginHandler.setPwdActivity.loginModel != null) {
            switch (this.registLoginHandler.setPwdActivity.loginModel.getErrId()) {
                // default is written first in the switch but only matches when no case does, so
                // only ErrId 1 takes the success path.
                default:
                    ToastUtils.showToastText(this.registLoginHandler.setPwdActivity, "服务器出现异常");
                    break;
                case 1:
                    AppConfig.iyotvServerUrl = this.registLoginHandler.setPwdActivity.loginModel.getLiveServerAddr();
                    // apiServerUrl gets the same live server address, so both static fields point
                    // to one host.
                    AppConfig.apiServerUrl = AppConfig.iyotvServerUrl;
                    ((BscyApplication) this.registLoginHandler.setPwdActivity.getApplicationContext()).setCommunityId(this.registLoginHandler.setPwdActivity.loginModel.getCommunityUserID());
                    ((BscyApplication) this.registLoginHandler.setPwdActivity.getApplicationContext()).setOpId(this.registLoginHandler.setPwdActivity.loginModel.getLiveID());
                    // These AppConfig fields are static, so any later reader in the process sees
                    // this login's values.
                    AppConfig.xmppHost = this.registLoginHandler.setPwdActivity.loginModel.getOpServerAddr();
                    AppConfig.sendRtmpUrl = this.registLoginHandler.setPwdActivity.loginModel.getSendRtmpUrl();
                    AppConfig.xmppPort = this.registLoginHandler.setPwdActivity.loginModel.getOpServerPort();
                    AppConfig.revRtmpUrl = this.registLoginHandler.setPwdActivity.loginModel.getRevRtmpUrl();
                    AppConfig.emptyText = this.registLoginHandler.setPwdActivity.loginModel.getFileUrl();
                    Log.i("1111", "FILE_URL" + AppConfig.emptyText);
                    AppConfig.appVersion = this.registLoginHandler.setPwdActivity.loginModel.getAppVersion();
                    AppConfig.versionTip = this.registLoginHandler.setPwdActivity.loginModel.getVersionTip();
                    AppConfig.downloadUrl = this.registLoginHandler.setPwdActivity.loginModel.getLinkAddr();
                    // Navigation runs only after every value is stored, so the next screen starts
                    // with the new addresses. finish removes the password screen from the back
                    // stack.
                    ActivityNavigator.startActivity(this.registLoginHandler.setPwdActivity, NewUserRegistActivity.class);
                    this.registLoginHandler.setPwdActivity.finish();
                    break;
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A transport or HTTP failure only shows the base error toast, and loginModel is left as
        // it was.
        Toast.makeText(this.registLoginHandler.setPwdActivity, R.string.baseError, Toast.LENGTH_SHORT).show();
    }
}
