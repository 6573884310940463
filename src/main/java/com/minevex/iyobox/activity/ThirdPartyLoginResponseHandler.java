/*
 * Completes a third-party login for LoginActivity. The body is parsed into LoginForThirdParty, and
 * when its ErrID string is "1" the server addresses, port and version fields are copied into
 * static AppConfig fields. The community and live ids then go to the application object, and
 * finishLogin runs with true. Unlike LoginResponseHandler, this handler writes no remember-phone
 * preferences and does not keep the result on the activity.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.util.Log;

import com.minevex.iyobox.model.LoginForThirdParty;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ThirdPartyLoginResponseHandler extends ActivityResponseHandler<Activity> {

    final LoginActivity activity;

    ThirdPartyLoginResponseHandler(LoginActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String body = new String(responseBody);
        LoginForThirdParty loginResult = JsonUtil.fromJson(
                body, LoginForThirdParty.class);
        // Only ErrID 1 is a login; any other answer is handled as a failed one.
        if (loginResult != null && "1".equals(loginResult.getErrID())) {
            AppConfig.iyotvServerUrl = loginResult.getLiveServerAddr();
            // apiServerUrl mirrors the live server address, so both static fields name the same
            // host.
            AppConfig.apiServerUrl = AppConfig.iyotvServerUrl;
            ((BscyApplication) activity.getApplicationContext()).setCommunityId(loginResult.getCommunityUserID());
            ((BscyApplication) activity.getApplicationContext()).setOpId(loginResult.getLiveID());
            AppConfig.xmppHost = loginResult.getOpServerAddr();
            AppConfig.serverAddressX = loginResult.getSendRtmpUrl();
            AppConfig.xmppPort = loginResult.getOpServerPort();
            AppConfig.serverAddressY = loginResult.getRevRtmpUrl();
            AppConfig.emptyText = loginResult.getFileUrl();
            AppConfig.appVersion = loginResult.getAppVersion();
            AppConfig.versionTip = loginResult.getVersionTip();
            AppConfig.downloadUrl = loginResult.getLinkAddr();
            Log.i("USERIDQQ", "UserID:" + loginResult.getLiveID());
            // finishLogin receives true here, while the phone-login path passes false.
            activity.finishLogin(loginResult.getLiveID(), true);
        } else {
            // Reached when the body does not parse or answers an error. onFailure shows nothing.
            ToastUtils.showToastText(activity, "出现问题了，再试一次吧");
        }
    }

    /**
     * Network failures are ignored, with no toast and no dialog change.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
