/*
 * Second step of saving the profile: it handles the refreshed user-info reply that
 * SaveProfileResponseHandler requests. The parsed info is stored on the activity, on the
 * application object and as JSON in the "config" preferences. The handler then closes the progress
 * dialog and finishes the edit screen with result code 120. The role check only changes the
 * component named in the result intent, because both branches carry the same extras.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.RoleTypeEnum;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class LoginInfoResponseHandler extends ActivityResponseHandler<Activity> {
    final SaveProfileResponseHandler parent;

    LoginInfoResponseHandler(SaveProfileResponseHandler parent, Activity activity) {
        super(activity);
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        parent.activity.loginInfo3 = JsonUtil.fromJson(json,
                LoginGetInfoModel.class);
        SharedPreferences p = parent.activity.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = p.edit();
        BscyApplication app = (BscyApplication) parent.activity.getApplicationContext();
        app.setLoginInfo(parent.activity.loginInfo3);
        editor.putString("NEWLoginUserInfo",

                JsonUtil.toJson2(parent.activity.loginInfo3));
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
        parent.activity.progressDialog.dismiss();
        // The role is read from loginInfo, not from the loginInfo3 just parsed above.
        String role = parent.activity.loginInfo.userinfo.role;
        if (RoleTypeEnum.SpecialRole(role)) {
            Intent intent = new Intent(parent.activity, StarHomepagerActivity.class);
            intent.putExtra("fEED", true);
            // PEEDNAME carries the name as it is currently typed in mName.
            intent.putExtra("PEEDNAME", parent.activity.mName
                    .getText().toString());
            parent.activity.setResult(120, intent);
            parent.activity.finish();
        } else {
            Intent intent = new Intent(parent.activity,
                    HisHomepage.class);
            intent.putExtra("fEED", true);
            intent.putExtra("PEEDNAME", parent.activity.mName
                    .getText().toString());
            parent.activity.setResult(120, intent);
            parent.activity.finish();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        // On failure only the dialog is closed; the screen stays open and no message is shown.
        parent.activity.progressDialog.dismiss();
    }
}
