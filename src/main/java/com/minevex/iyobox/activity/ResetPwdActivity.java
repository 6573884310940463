/*
 * Changes the logged-in user's password from the old one. A save click runs addToStack, which
 * loads the stored login info and checks the three inputs in a fixed order. Only when every check
 * passes does requestPasswordChange send a signed request with both passwords encrypted.
 * saveLocalPassword then writes the new encrypted password back into the same stored login info,
 * using the state those two steps left behind.
 */
package com.minevex.iyobox.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.ToastUtils;

public class ResetPwdActivity extends BaseActivity {

    @Bind(R.id.changepwd_backto)
    RelativeLayout backto;
    @Bind(R.id.oldpwd)
    EditText oldpwd;
    @Bind(R.id.newpwd)
    EditText newpwd;
    @Bind(R.id.repeatnewpwd)
    EditText repeatnewpwd;
    @Bind(R.id.changepwd_save)
    Button changepwd_save;
    /**
     * Loaded from preferences on each save click; saveLocalPassword edits and re-stores this
     * object.
     */
    LoginGetInfoModel loginInfo15;
    /**
     * Holds the plain new password between sending the request and saving it locally.
     */
    private String pendingPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_changepwd);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.changepwd_backto)
    public void changepwdBackTo() {
        this.finish();
    }

    @OnClick(R.id.changepwd_save)
    public void savePwd() {
            addToStack();
    }

    public void addToStack() {
        SharedPreferences spf = getSharedPreferences("config", Context.MODE_PRIVATE);
        // The same "config" file and "NEWLoginUserInfo" key are written back in saveLocalPassword,
        // so both places must use the same names.
        String userInfoJson = spf.getString("NEWLoginUserInfo", "");
        loginInfo15 = JsonUtil.fromJson(userInfoJson, LoginGetInfoModel.class);
        String oldpwdText = oldpwd.getText().toString();
        String newpwdText = newpwd.getText().toString();
        String repeatnewpwdText = repeatnewpwd.getText().toString();
        // Checks run in order and only the first failure is shown. The old password is only
        // checked for being non-empty.
        if (TextUtils.isEmpty(oldpwdText) || TextUtils.isEmpty(newpwdText) || TextUtils.isEmpty(repeatnewpwdText)) {
            ToastUtils.showToast(this, R.string.toast_checkInput);
        } else if (newpwdText.length() < 6) {
            ToastUtils.showToast(this, R.string.toast_checkUserPwd);
        } else if(!newpwdText.matches("^[a-zA-Z\\d]{6,16}$")){
            ToastUtils.showToastText(this, "密码应在6-16位之间的字母数组");
        } else if (!newpwdText.equals(repeatnewpwdText)) {
            ToastUtils.showToast(this, R.string.toast_checkPwdsame);
        } else {
            requestPasswordChange();
        }
    }

    private void requestPasswordChange() {
        String passwordString = newpwd.getText().toString();
        // Read back by saveLocalPassword, since that step has no access to the text at request
        // time.
        pendingPassword = passwordString;
        String oldPasswordString = oldpwd.getText().toString();
        long timeStamp = System.currentTimeMillis();
        // The token covers the same parameter text, in the same order and with the same timestamp,
        // as the query before &auth=. Both strings must change together.
        String token = SignUtil.buildAuth("CommunityUserID=" + ((BscyApplication) this.getApplicationContext()).getCommunityId() + "&Password="+SignUtil.encryptPassword(oldPasswordString)+"&NewPassword=" + SignUtil.encryptPassword(passwordString) +"&PlatformID=1&t="+timeStamp);
        HttpUtil.getWithResponse(AppConfig.weBossServerUrl+ "/CommunityLiveChangePassword.ashx?CommunityUserID=" + ((BscyApplication) this.getApplicationContext()).getCommunityId() + "&Password="+SignUtil.encryptPassword(oldPasswordString)+"&NewPassword=" + SignUtil.encryptPassword(passwordString) + "&PlatformID=1&t="+timeStamp+"&auth=" + token, new ResetPwdResponseHandler(this));
    }

    /**
     * Must run only after a save click has gone through addToStack and requestPasswordChange.
     * Before that, loginInfo15 and pendingPassword are still unset.
     */
    final void saveLocalPassword() {
        String tempPwdString = pendingPassword;
        SharedPreferences spf = this.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        // The password is stored encrypted, the same way it was sent in the request.
        loginInfo15.userinfo.pwd = SignUtil.encryptPassword(tempPwdString);
        String userInfoJson = JsonUtil.toJson2(loginInfo15);
        editor.putString("NEWLoginUserInfo", userInfoJson);
        editor.apply();
    }
}
