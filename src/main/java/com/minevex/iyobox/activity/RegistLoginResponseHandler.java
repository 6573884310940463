/*
 * Handles the reply that carries the community user ID, then chains the login request. On ErrId 1
 * it stores the community and live IDs on the application and saves the raw reply under
 * unFinishRegistUserInfo in the config preferences. It then calls communityLogin with the phone
 * number, the encrypted trimmed password and the position, and a LoginDetailResponseHandler takes
 * that reply. Other replies show the server's ErrInfo, or the base error text when ErrInfo is
 * empty.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.CommunityLiveLoginModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 获得communityID，登陆，并获取登陆信息
 */
class RegistLoginResponseHandler extends ActivityResponseHandler<Activity> {
    /**
     * The position is kept so the follow-up communityLogin call can send it with the account
     * and password.
     */
    final Regist_SetPwd setPwdActivity;
    final String latitude;
    final String longitude;

    /**
     * The parameters arrive as longitude then latitude, which is the order they are passed on
     * below.
     */
    RegistLoginResponseHandler(Regist_SetPwd setPwdActivity, Activity activity, String longitude,String latitude) {
        super(activity);
        this.setPwdActivity = setPwdActivity;
        this.longitude=longitude;
        this.latitude=latitude;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String respString = new String(responseBody);
        CommunityLiveLoginModel communityLiveLoginModel = JsonUtil.fromJson(respString, CommunityLiveLoginModel.class);
        if ((communityLiveLoginModel != null) && (communityLiveLoginModel.getErrId() == 1)) {
            ((BscyApplication)this.setPwdActivity.getApplicationContext()).setCommunityId(communityLiveLoginModel.getCommunityUserID());
            ((BscyApplication)this.setPwdActivity.getApplicationContext()).setOpId(communityLiveLoginModel.getLiveID());
            this.setPwdActivity.preferences = this.setPwdActivity.getSharedPreferences("config", Context.MODE_PRIVATE);
            // commit writes the preferences synchronously before the login call starts. The value
            // stored is the unparsed reply body.
            this.setPwdActivity.preferences.edit().putString("unFinishRegistUserInfo", new String(responseBody)).commit();
            // Passing this handler lets LoginDetailResponseHandler reach setPwdActivity through
            // it.
            new ServerApi().communityLogin(this.setPwdActivity.phoneNumber,
                    SignUtil.encrypt(this.setPwdActivity.pwdEdit.getText().toString().trim()),
                    longitude,
                    latitude,
                    AppConfig.loginServerAddress,
                    new LoginDetailResponseHandler(this, this.setPwdActivity));
            return;
        }
        // A null model from an unparseable body, or a blank ErrInfo, falls back to the generic
        // format string with nothing appended.
        if ((communityLiveLoginModel == null) || TextUtils.isEmpty(communityLiveLoginModel.getErrInfo())) {
            ToastUtils.showToastText(this.setPwdActivity, this.setPwdActivity.getResources().getString(R.string.baseErrorMessageFormatString));
            return;
        }
        ToastUtils.showToastText(this.setPwdActivity, communityLiveLoginModel.getErrInfo());
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A transport failure shows the base error toast for a long duration and leaves
        // preferences and IDs unchanged.
        Toast.makeText(this.setPwdActivity, R.string.baseError, Toast.LENGTH_LONG).show();
    }
}
