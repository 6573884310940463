/*
 * Handles the login-info reply at startup. The parsed model is saved as JSON under
 * "NEWLoginUserInfo" in the "config" preferences. An unfinished registration ("F") sends the user
 * to NewUserRegistActivity. Otherwise the model goes onto the application and the user moves on. A
 * failed request sends the user to LoginregistActivity.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.content.SharedPreferences;

import com.minevex.iyobox.activity.hookUpWithActivity.HookUpWithActivity;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

 class LoginInfoCallback extends ActivityResponseHandler<Activity> {

    final StartAppActivity activity;

    LoginInfoCallback(StartAppActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        activity.prefs = activity.getSharedPreferences("config", Activity.MODE_PRIVATE);
        String loginInfoJson = new String(responseBody);
        SharedPreferences.Editor editor = activity.prefs.edit();

        LoginGetInfoModel loginInfo = JsonUtil.fromJson(loginInfoJson, LoginGetInfoModel.class);

        // The write comes before the null check, so it also runs when parsing failed.
        editor.putString("NEWLoginUserInfo", JsonUtil.toJson2(loginInfo));

        editor.apply();
        // A null model leaves the activity open with nothing started.
        if (loginInfo != null) {
            if (loginInfo.userinfo.isfinish != null &&
                loginInfo.userinfo.isfinish.equals("F")) {
                ActivityNavigator.start(activity, NewUserRegistActivity.class);
                ToastUtils.showToastText(activity, "系统检测到您上次未完成注册,请您完善您的资料~");
                activity.finish();
                return;
            }
            ((BscyApplication) activity.getApplicationContext()).setLoginInfo(loginInfo);
            // firstPlayed chooses the route: true goes straight to HookUpWithActivity, and false
            // runs loadScreenImages instead. The activity finishes in both cases.
            if (activity.firstPlayed)
                ActivityNavigator.start(activity, HookUpWithActivity.class);
            else {
                activity.loadScreenImages();
            }
            activity.finish();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ActivityNavigator.start(activity, LoginregistActivity.class);
        activity.finish();
    }
}
