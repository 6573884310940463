/*
 * Entry screen for signed-out users. Its only button opens LoginActivity and finishes this screen,
 * while back exits the app. On creation it reads the stored login JSON from "config", and parses
 * it only when that string is non-empty.
 */
package com.minevex.iyobox.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.JsonUtil;

public class LoginregistActivity extends BaseActivity {

    private Button loginButton;
    SharedPreferences prefs;
    int clickCount = 0;
    int pageState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_center);
        setInterceptTouch(true);
        prefs = getSharedPreferences("config", MODE_PRIVATE);
        String userInfoJson = prefs.getString("NEWLoginUserInfo", "");
        addToStack();

        // The default "" means a missing key never reaches JsonUtil.
        if (!userInfoJson.equals("")) {
            LoginGetInfoModel loginGetInfoModel = JsonUtil.fromJson(userInfoJson, LoginGetInfoModel.class);
        }
    }

    public void addToStack() {
        loginButton = (Button) findViewById(R.id.btn_login);
        loginButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                login(v);
            }

        });

    }

    public void login(View view) {
        ActivityNavigator.startActivity(this, LoginActivity.class);
        // Finishing here works with LoginActivity's back handling, which starts a new instance of
        // this screen.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the app instead of returning to an earlier screen.
        exitApp();
    }

}
