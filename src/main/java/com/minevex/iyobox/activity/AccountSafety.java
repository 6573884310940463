/*
 * Shows the account security screen. It gives the back row and the real-name row their click
 * listeners, and chooses between a bind-mobile row and a change-mobile row based on whether the
 * logged-in user has a mobile number. loginInfo comes from BaseActivity.onCreate, so
 * super.onCreate must run before initViews. onActivityResult makes the same bind/change choice
 * again when a result arrives with code 2, which keeps the rows matching the current number.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;

public class AccountSafety extends BaseActivity{
    RelativeLayout passwordLayout;
    RelativeLayout realNameLayout;
    TextView mobileText;
    RelativeLayout bindMobileLayout;
    RelativeLayout changeMobileLayout;
    TextView mobileNumberText;

    public void initViews() {
        //关闭页面的按钮
        passwordLayout = (RelativeLayout)findViewById(R.id.accountsafety_back);
        passwordLayout.setOnClickListener(new AccountSafetyBackListener(this));

        mobileText = (TextView)findViewById(R.id.mobileNumber);
        // With no mobile on record, mobileText keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(loginInfo.userinfo.mobile)){
            mobileText.setText(loginInfo.userinfo.mobile);
        }
        realNameLayout = (RelativeLayout)findViewById(R.id.realNameLayout);
        bindMobileLayout = (RelativeLayout)findViewById(R.id.bindMobileLayout);
        changeMobileLayout = (RelativeLayout)findViewById(R.id.changeMobileLayout);
        mobileNumberText = (TextView)findViewById(R.id.changeMobileNumber);

        //跳到重置密码界面
        realNameLayout.setOnClickListener(new AccountSafetyResetClickListener(this));

        //绑定手机号
        if (TextUtils.isEmpty(loginInfo.userinfo.mobile)){
            // An empty or null mobile shows only the bind row, and any number shows only the
            // change row with that number filled in. onActivityResult below repeats this exact
            // choice.
            bindMobileLayout.setVisibility(View.VISIBLE);
            changeMobileLayout.setVisibility(View.GONE);
        }else {
            bindMobileLayout.setVisibility(View.GONE);
            changeMobileLayout.setVisibility(View.VISIBLE);
            mobileNumberText.setText(loginInfo.userinfo.mobile);
        }
        bindMobileLayout.setOnClickListener(new BindPhoneClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2 causes a refresh, and any other result leaves both rows as they were.
        if (resultCode == 2){
            // Reads loginInfo from the application again, so the check below uses what the
            // application holds now rather than the reference taken in BaseActivity.onCreate.
            loginInfo = ((BscyApplication) getApplicationContext()).getLoginInfo();
            //显示绑定手机/更改手机号界面
            if (TextUtils.isEmpty(loginInfo.userinfo.mobile)){
                bindMobileLayout.setVisibility(View.VISIBLE);
                changeMobileLayout.setVisibility(View.GONE);
            }else {
                bindMobileLayout.setVisibility(View.GONE);
                changeMobileLayout.setVisibility(View.VISIBLE);
                mobileNumberText.setText(loginInfo.userinfo.mobile);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safety);
        initViews();
        setInterceptTouch(true);
    }
    @Override
    public void onBackPressed(){
        finish();
    }
}
