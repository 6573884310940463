/*
 * Lets the user set a new password after the phone number has been checked, using the phone number
 * and verified SMS code that arrive in the launching intent. onCreate binds the views, reads those
 * extras, attaches a text watcher to the password box and sets the title. intoLogin checks the
 * typed password, encrypts it and sends a signed GET request. The response handler gets the wait
 * dialog along with the activity.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.loopj.android.http.RequestParams;

public class ResetPassword_SetPwd extends BaseActivity {
    // 传入的手机号码
    private String Phone;
    // 验证过的短信验证码
    private String Code;
    String tempPwdString;
    @Bind(R.id.tv_titlebar_text)
    TextView tv_titlebar_text;
    @Bind(R.id.et_pwd_retrieve)
    EditText et_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.retrieve_resetpswd);
        ButterKnife.bind(this);
        addToStack();
        bindPasswordWatcher();
        setTitleText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    public void addToStack() {
        // With no extras, Phone and Code stay null and go into the request below as the text
        // "null".
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            Phone = bundle.getString("PhoneNumber");
            Code = bundle.getString("VerifyCode");
        }
    }

    public void bindPasswordWatcher() {
        et_password.addTextChangedListener(new PasswordTextWatcher(this));
    }

    public void setTitleText(){
        tv_titlebar_text.setText("重新设置密码");
    }

    public void pagerReturn(View view) {
        // Going back explicitly reopens the phone-check screen before closing this one, rather
        // than leaning on the back stack.
        ActivityNavigator.navigateTo(this, ResetPassword_CheckPhone.class);
        finish();
    }

    public void intoLogin(View view) {
        // The dialog is shown before validation, so each branch below has to account for it.
        WaitProgressDialog waitDialog = DialogUtils.showWaitDialog(this);
        tempPwdString = et_password.getText().toString();
        // Allows only 6 to 16 ASCII letters or digits: "abc123" passes, while "abc12" (too short)
        // and "abc_123" (underscore) reach the else branch.
        if (tempPwdString.matches("^[a-zA-Z\\d]{6,16}$")) {
            RequestParams params = new RequestParams();
            long timeStamp = System.currentTimeMillis();
            String password = SignUtil.encryptPassword(tempPwdString);
            // The auth value is signed over exactly the parameter text that comes before &auth= in
            // the URL, with the same timestamp. Editing one string means editing the other.
            String token = SignUtil.buildAuth("Phone=" + Phone + "&NewPassword=" + password + "&VerifyCode=" + Code + "&PlatformID=1&t=" + timeStamp);
            HttpUtil.getWithResponse(AppConfig.weBossServerUrl+ "/CommunityLiveChangePasswordByPhone.ashx?Phone=" + Phone + "&NewPassword=" + password + "&VerifyCode=" + Code + "&PlatformID=1&t=" + timeStamp + "&auth=" + token, new PasswordChangeResponseHandler(this,waitDialog));
        } else {
            // No request is sent on invalid input, so the dialog opened above is closed here
            // instead.
            waitDialog.dismiss();
            ToastUtils.showToastText(ResetPassword_SetPwd.this, "密码应在6-16位之间的字母数组");
        }
    }

}
