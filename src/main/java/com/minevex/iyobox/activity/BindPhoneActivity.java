/*
 * Binds a phone number to an account that signed in through a third party. The screen checks the
 * phone, password and SMS-code input, asks the server for an SMS code, and submits the binding
 * using the third-party type and id stored in the "config" preferences. onCreate loads those
 * preferences, binds the views, creates the SMS callback handler and then wires the listeners.
 * That order matters because initListeners reads both the preferences and the bound buttons. The
 * listener and response-handler objects are all constructed with this activity.
 */
package com.minevex.iyobox.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.UserInfoApi;
import com.minevex.iyobox.util.PhoneUtils;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.ToastUtils;

/**
 * 绑定手机号码
 **/
public class BindPhoneActivity extends BaseActivity {


    @Bind(R.id.et_phone_num)
    EditText etPhoneNum;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.bt_get_code)
    Button btGetCode;
    @Bind(R.id.bt_finish)
    Button btFinish;
    @Bind(R.id.accountsafety_back)
    RelativeLayout accountsafety_back;
    @Bind(R.id.title_name)
    TextView titleName;


    SharedPreferences preferences;
    BindPhoneHandler smsCallback;

    /**
     * Checks phone, phone format, password, password format and code, in that order. It stops at
     * the first failure, shows a toast and returns false. A field is cleared only when its format
     * check fails, not when it is empty.
     */
    final boolean validateAll() {

        String phone = etPhoneNum.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String code = etCode.getText().toString().trim();

        boolean b = true;

        if (TextUtils.isEmpty(phone)) {
            b = false;
            ToastUtils.showToastText(this, "请输入手机号");
            return b;
        }
        //手机号验证
        if (!PhoneUtils.isPhoneNumber(phone)) {
            b = false;
            etPhoneNum.setText("");
            ToastUtils.showToastText(this, "请输入正确的手机号");
            return b;
        }
        if (TextUtils.isEmpty(pwd)) {
            b = false;
            ToastUtils.showToastText(this, "请输入密码");
            return b;
        }
        // The whole trimmed password must be 6 to 16 ASCII letters or digits. For example,
        // "abc123" passes, "abc12" fails because it has only five characters, and "pass_word1"
        // fails because of the underscore.
        if (!pwd.matches("^[a-zA-Z\\d]{6,16}$")) {
            b = false;
            etPwd.setText("");
            ToastUtils.showToastText(this, "密码应在六到十六位之间（字母以及数字），清重新填写~");
            return b;
        }
        if (TextUtils.isEmpty(code)) {
            b = false;
            ToastUtils.showToastText(this, "请填写验证码");
            return b;
        }

        return b;
    }

    /**
     * Runs the same two phone checks as validateAll, but does not clear the field when the format
     * is wrong.
     */
    final boolean validatePhone() {
        boolean b = true;
        String phone = etPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            b = false;
            ToastUtils.showToastText(this, "请输入手机号");
            return b;
        }

        //手机号验证
        if (!PhoneUtils.isPhoneNumber(phone)) {
            b = false;
            ToastUtils.showToastText(this, "请输入正确的手机号");
            return b;
        }

        return b;
    }

    /**
     * Rereads ThirdType and ThirdUID on every call. If either one is empty, nothing is sent and
     * the user gets no message. The password is passed through SignUtil.encrypt before it is sent.
     */
    public void bindPhone() {
        String thirdType = preferences.getString("ThirdType", "");
        String thirdUid = preferences.getString("ThirdUID", "");
        String phone = etPhoneNum.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = etPwd.getText().toString().trim();

        ServerApi serverApi = new ServerApi();
        if (!TextUtils.isEmpty(thirdType) && !TextUtils.isEmpty(thirdUid)) {
            serverApi.bindThirdPartyPhone(thirdType, thirdUid, phone, SignUtil.encrypt(password), code, "1", new BindPhoneResponseHandler(BindPhoneActivity.this, this));
        }

    }

    /**
     * Uses the user id from loginInfo, so loginInfo and its userinfo must already be set when this
     * is called.
     */
    public void loadUserInfo() {
        //获取用户详情信息
        UserInfoApi.getUserInfoByUserId(String.valueOf(loginInfo.userinfo.userid), new BindPhoneLoginResponseHandler(BindPhoneActivity.this, this));

    }

    /**
     * This method does not validate the phone itself. Whatever is in the field, trimmed, goes
     * straight to sendCode.
     */
    public void requestSmsCode() {
        String phone = etPhoneNum.getText().toString().trim();
        new ServerApi().sendCode(phone, new BindPhoneSendCodeResponseHandler(BindPhoneActivity.this, this));
    }


    /**
     * ThirdType and ThirdUID are read once here and handed to the get-code listener. That listener
     * keeps these values even if the preferences change later, unlike bindPhone, which reads them
     * again each time.
     */
    private void initListeners() {

        accountsafety_back.setOnClickListener(new BindPhoneBackClickListener(this));
        final String type = preferences.getString("ThirdType", "");
        final String thirdId = preferences.getString("ThirdUID", "");

        btGetCode.setOnClickListener(new BindPhoneClickListener2(this, type, thirdId));

        btFinish.setOnClickListener(new BindPhoneClickListener3(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bindphone);
        // preferences must be assigned before initListeners and bindPhone read from it.
        preferences = getSharedPreferences("config", MODE_PRIVATE);
        // Binding has to happen before initListeners, because it sets listeners on the bound
        // fields.
        ButterKnife.bind(this);
        smsCallback = new BindPhoneHandler(BindPhoneActivity.this, this);
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the generated binder after the base class has been
        // torn down.
        ButterKnife.unbind(this);
    }
}
