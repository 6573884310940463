/*
 * Logs the user out from settings. It clears the stored login and third-party account keys from
 * the private config preferences, then asks the push server to unbind this user.
 */
package com.minevex.iyobox.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.minevex.iyobox.httpserver.PushApi;
import com.minevex.iyobox.util.AppConfig;

 class PersonalSettingLogoutClickListener implements View.OnClickListener {
     final PersonalSettingActivity activity;
     PersonalSettingLogoutClickListener(PersonalSettingActivity personalSettingActivity){
         this.activity=personalSettingActivity;
     }

        public void onClick(View view) {
            SharedPreferences preferences = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
            // Each key is removed with its own editor and apply, and all of this happens before
            // the unbind reply arrives, whatever the reply says; activity.loginInfo.userinfo must
            // be set for the unbind call.
            preferences.edit().remove("LoginUserInfo").apply();
            preferences.edit().remove("NEWLoginUserInfo").apply();
            preferences.edit().remove("ThirdType").apply();
            preferences.edit().remove("ThirdName").apply();
            preferences.edit().remove("ThirdUID").apply();
            PushApi.unbindPush(String.valueOf(activity.loginInfo.userinfo.userid), "1",
                    AppConfig.serverAddressZ, new PersonalSettingLogoutResponseHandler(this));

        }
    }
