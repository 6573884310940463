/*
 * Handles phone-and-password sign-in and third-party platform authorization on one screen.
 * onCreate opens the "config" preferences before addToStack and initListeners run, because
 * addToStack restores the remembered phone number from them and initListeners uses the views that
 * addToStack finds. A login-button click goes through login, which blocks repeat clicks, into
 * doLogin, which checks the input and sends the request with a LoginResponseHandler. Platform
 * authorization results arrive through the PlatformActionListener callbacks and become numbered
 * messages, some sent to loginHandler and some handled by handleMessage.
 */
package com.minevex.iyobox.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.sina.weibo.SinaWeibo.ShareParams;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.UserInfoApi;
import com.minevex.iyobox.model.CommunityLiveLoginModel;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.PhoneUtils;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.loopj.android.http.RequestParams;
import com.mob.tools.utils.UIHandler;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity implements Handler.Callback, View.OnClickListener, PlatformActionListener {
    private CheckBox rememberCheck;
    private Button loginButton;
    private Button registerButton;
    private TextView hintText;
    EditText phoneEdit;
    EditText passwordEdit;
    /**
     * Becomes true only when the "isRememberPhone" preference is non-empty, which its default
     * "true" guarantees on a first run.
     */
    Boolean hasRememberState = false;
    SharedPreferences preferences;
    LoginHandler loginHandler;
    WaitProgressDialog progressDialog;
    private Button protocolButton;
    /**
     * 0 means a login may start; 1 means a login was started less than 3 seconds ago.
     */
    int loginState = 0;
    CommunityLiveLoginModel loginResult;
    private boolean needsRefresh = true;
    private boolean isReady = true;
    /**
     * Mirrors the "isRemember" preference and is updated by the checkbox listener.
     */
    boolean rememberPhone = true;
    /**
     * userName through userGender are filled in onComplete; platformName is set in thiryLogin.
     * loginWithPlatform reads them, so it has to run after both.
     */
    String userName;
    String userId;
    String userIcon;
    String userGender;
    String platformName;
    WeakReference<BaseActivity> activityRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.finishOtherActivities();
        super.onCreate(savedInstanceState);
        // The SDK is initialized here so that ShareSDK.getPlatform in thiryLogin has it ready.
        ShareSDK.initSDK(this);
        activityRef = new WeakReference<>(this);

        setContentView(R.layout.activity_login);
        loginHandler = new LoginHandler(this, this);

        // The same "config" file is read by LoginregistActivity, which looks up "NEWLoginUserInfo"
        // in it.
        preferences = getSharedPreferences("config", MODE_PRIVATE);
        setInterceptTouch(true);
        addToStack();
        initListeners();
    }

    public void addToStack() {
        hintText = (TextView) findViewById(R.id.tv_login_hint);
        phoneEdit = (EditText) findViewById(R.id.et_telephone);
        phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        rememberCheck = (CheckBox) findViewById(R.id.cbox_remember);
        protocolButton = (Button) findViewById(R.id.btn_protocal);
        protocolButton.setText(AppConfig.versionName + "");
        String rememberPhoneValue = preferences.getString("isRememberPhone", "true");
        String savedPhone = preferences.getString("PhoneNumber", "");

        // The default is true, so on a first launch the checkbox starts checked.
        rememberPhone = preferences.getBoolean("isRemember", true);

        if (!TextUtils.isEmpty(rememberPhoneValue)) {
            // With "isRemember" false, the saved number stays in preferences but the field starts
            // blank.
            if (!TextUtils.isEmpty(savedPhone) && rememberPhone) {
                phoneEdit.setText(savedPhone);
            } else {
                phoneEdit.setText("");
            }
            // The checkbox is restored before its listener is attached below, so restoring it does
            // not write the preference back.
            rememberCheck.setChecked(rememberPhone);
            hasRememberState = true;
        }

        rememberCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 保存用户是否记住手机号的状态
                rememberPhone = isChecked;
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isRemember", isChecked);
                // commit writes synchronously, so the choice is stored before the call returns.
                editor.commit();
            }

        });
        passwordEdit = (EditText) findViewById(R.id.et_password);
        loginButton = (Button) findViewById(R.id.btn_login);
        loginButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                login(v);
            }

        });

        registerButton = (Button) findViewById(R.id.btn_register);
        registerButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityNavigator.startActivity(LoginActivity.this, RegistActivity.class);
                // Finishing here means back from registration does not return to this screen.
                finish();
            }

        });
        findViewById(R.id.tv_forget_pwd).setOnClickListener(new LoginForgotClickListener(this));
    }

    public void initListeners() {
        hintText.setText("");
        phoneEdit.setHint("");
        passwordEdit.setHint("");

        phoneEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Saves on every keystroke that leaves the field non-empty, whatever the checkbox
                // says. Clearing the field keeps the last non-empty value: typing "1" and then
                // deleting it leaves "1" stored.
                if (!TextUtils.isEmpty(s)) {
                    // 保存输入的电话号码
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("PhoneNumber", s.toString());
                    editor.commit();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        passwordEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

    }

    /**
     * Fetches the profile for userKey. The response handler gets this activity, the key and the
     * flag.
     */
    final void finishLogin(String userKey, boolean flag) {
        UserInfoApi.getUserInfoByUserId(userKey, new LoginResponseHandler2(this, this, userKey, flag));
    }

    /**
     * 开始登录
     */
    public void doLogin() {
        RequestParams params = new RequestParams();
        // Trimming makes an input of only spaces count as empty.
        String telNumber = phoneEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();

        if (TextUtils.isEmpty(telNumber)) {
            // An empty phone sends code 10 to loginHandler and stops before any dialog or request.
            loginHandler.sendEmptyMessage(10);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            loginHandler.sendEmptyMessage(11);
            return;
        }

        // The format check runs only after both fields are non-empty.
        if (!PhoneUtils.isPhoneNumber(telNumber)) {
            ToastUtils.showToastText(LoginActivity.this, "请输入正确的手机号");
            return;
        }
        // The wait dialog appears only after every check has passed.
        progressDialog = DialogUtils.showWaitDialog(LoginActivity.this);
        SharedPreferences locationPreferences = getSharedPreferences("Location", MODE_APPEND);
        // If no location is stored, empty strings are sent for both coordinates.
        String lat = locationPreferences.getString("LocationLat", "");
        String log = locationPreferences.getString("LocationLong", "");
        ServerApi serverApi = new ServerApi();
        // Longitude is passed before latitude. The password goes through SignUtil.encrypt before
        // it is sent.
        serverApi.communityLogin(telNumber, SignUtil.encrypt(password), log, lat, AppConfig.versionName,
                new LoginResponseHandler(this, this));

    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only codes 1–5 are handled; any other code falls through without effect.
        switch (msg.what) {
            case 1:
                ToastUtils.showToast(LoginActivity.this, R.string.login_info_perfect);
                break;
            case 2: // 提示登录失败信息
                ToastUtils.showToastText(LoginActivity.this, getString(R.string.login_failr, msg.obj));
                break;
            case 3:
                ToastUtils.showToast(LoginActivity.this, R.string.share_cancel);
                break;
            case 4:
                ToastUtils.showToast(LoginActivity.this, R.string.share_failed);
                break;
            case 5:
                ToastUtils.showToast(LoginActivity.this, R.string.share_completed);
                break;
        }
        // Returning false lets the Handler run its own handleMessage as well, as Handler.Callback
        // specifies.
        return false;
    }

    /**
     * 登录
     */
    public void login(View view) {
        // loginState becomes 1 even when doLogin rejects the input, so a failed check also blocks
        // retries. Taps at 0 s and 1 s start one login; a tap at 3.1 s starts another.
        if (loginState == 0) {
            doLogin();
            loginState = 1;
            // 3秒内不重复登录
            Timer timer = new Timer();
            // Each login creates a new Timer. Its task resets loginState on the timer's thread,
            // not the UI thread.
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    loginState = 0;
                }
            }, 3000);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens LoginregistActivity. It does not return to the previous screen, since
        // onCreate finished the other activities.
        ActivityNavigator.startActivity(LoginActivity.this, LoginregistActivity.class);
        finish();
    }

    @Override
    public void onClick(View v) {
    }

    final void loginWithPlatform() {
        // Only the platform name, user id and user name are sent; every other argument is an empty
        // string.
        UserInfoApi.loginThirdParty(platformName, userId, userName,
                "", "",
                "", "", "", "", "", new ThirdPartyLoginResponseHandler(this, this));
    }

    @Override
    public void onCancel(Platform platform, int keyInt) {
        // Only cancellations with action 8 show the cancel toast (code 3); any other action shows
        // nothing.
        if (keyInt == 8) {
            UIHandler.sendEmptyMessage(3, this);
        }
    }

    @Override
    public void onComplete(Platform platform, int keyInt, HashMap<String, Object> records) {
        // With action 8, code 5 and then, through the private login, code 2 are posted. The user
        // fields below are filled for every action, and code 7 then goes to loginHandler.
        if (keyInt == 8) {
            UIHandler.sendEmptyMessage(5, this);
            login(platform.getName(), platform.getDb().getUserId(), records);
        }
        userName = platform.getDb().getUserName();
        userId = platform.getDb().getUserId();
        userIcon = platform.getDb().getUserIcon();
        userGender = platform.getDb().getUserGender();
        loginHandler.sendEmptyMessage(7);
    }

    @Override
    public void onError(Platform platform, int keyInt, Throwable throwable) {
        // The exception is matched by the substring of its simple class name. A match sends code 6
        // to loginHandler; any other error sends code 4 to handleMessage.
        if (throwable.getClass().getSimpleName().contains("WechatClientNotExistException")) {
            loginHandler.sendEmptyMessage(6);
        } else {
            UIHandler.sendEmptyMessage(4, this);
        }
        throwable.printStackTrace();
    }


    /**
     * Only plat is carried; handleMessage case 2 formats R.string.login_failr with it.
     */
    private void login(String plat, String userId, HashMap<String, Object> userInfo) {
        Message message = new Message();
        message.what = 2;
        message.obj = plat;
        UIHandler.sendMessage(message, this);
    }

    /**
     * Behaves the same as onBackPressed.
     */
    public void pagerReturn(View view) {
        ActivityNavigator.startActivity(this, LoginregistActivity.class);
        finish();
    }

    public void thiryLogin(View view) {
        switch (view.getId()) {
            case R.id.btn_qq_login:

                // platformName is set before authorize, so the later loginWithPlatform call sends
                // the code of the platform that was authorized.
                platformName = "QQ";
                Platform qq = ShareSDK.getPlatform(LoginActivity.this, QQ.NAME);
                qq.setPlatformActionListener(LoginActivity.this);
                qq.SSOSetting(false);
                qq.authorize();
                break;
            case R.id.btn_sina_login:

                platformName = "SINA";
                ShareParams sp = new ShareParams();
                sp.setTitle("");
                sp.setTitleUrl("http://www.share-site.example/Share/Download/PC.html");
                sp.setText("");
                Platform weibo = ShareSDK.getPlatform(LoginActivity.this, SinaWeibo.NAME);
                weibo.setPlatformActionListener(LoginActivity.this);
                weibo.SSOSetting(false);
                weibo.authorize();
                break;
            case R.id.btn_wechat_login:

                platformName = "WX";
                Platform weichat = ShareSDK.getPlatform(LoginActivity.this, Wechat.NAME);
                weichat.setPlatformActionListener(LoginActivity.this);
                weichat.SSOSetting(false);
                weichat.authorize();
                break;
            default:
                break;
        }

    }

}
