/*
 * Handles the login reply for NewUserRegistActivity. A reply whose errorid is 1 is saved to the
 * private "config" preferences and published to the application; the user is then sent to
 * RecommendActivity and the registration screen closes. Any other reply, or one that fails to
 * parse, does nothing, and a network failure shows a toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 登录结果应答Handler类, 用于处理登录的结果.
 */
class LoginResponseHandler3 extends ActivityResponseHandler<Activity> {

    final NewUserRegistActivity activity;

    LoginResponseHandler3(NewUserRegistActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        // prefs is assigned on the activity here before any use, so this handler does not rely on
        // the activity having loaded it earlier.
        activity.prefs = activity.getSharedPreferences("config", Activity.MODE_PRIVATE);

        String result = new String(responseBody);
        LoginGetInfoModel loginGetInfoModel = JsonUtil.fromJson(result, LoginGetInfoModel.class);
        if (loginGetInfoModel != null && loginGetInfoModel.errorid == 1) {
            // A non-empty isThirdLogin marks a third-party login. Its type, name and uid are
            // copied from the activity's launch intent.
            if (!TextUtils.isEmpty(activity.isThirdLogin)) {
                activity.prefs.edit().putString("ThirdType", activity.getIntent
                        ().getStringExtra("ThirdType")).apply();
                activity.prefs.edit().putString("ThirdName", activity.getIntent
                        ().getStringExtra("ThirdName")).apply();
                activity.prefs.edit().putString("ThirdUID", activity.getIntent
                        ().getStringExtra("ThirdUID")).apply();
                // The flag is set only on the in-memory model passed to setLoginInfo. The JSON
                // saved below is the raw reply and does not contain it.
                loginGetInfoModel.userinfo.isThirdLogin = "true";
                activity.prefs.edit().putString("NEWLoginUserInfo", result.toString()).apply();
            } else {
                Log.d("sp", activity.prefs.toString());
                activity.prefs.edit().putString("NEWLoginUserInfo", result.toString()).apply();
            }
            ((BscyApplication) activity.getApplicationContext())
                    .setLoginInfo(loginGetInfoModel);
            ActivityNavigator.startActivity(activity, RecommendActivity.class);
            activity.finish();
        }


    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        ToastUtils.showToast(activity, R.string.web_request_failure);
    }

}
