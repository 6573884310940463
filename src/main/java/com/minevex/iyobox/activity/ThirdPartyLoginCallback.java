/*
 * Handles the third-party login reply. It copies server addresses, ports, version info and the
 * download link from the parsed reply into static AppConfig fields, and stores the community and
 * live ids on the application. It then loads user info for the live id. A reply that fails to
 * parse, or a failed request, does nothing.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.LoginForThirdParty;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

 class ThirdPartyLoginCallback extends ActivityResponseHandler<Activity> {

    final StartAppActivity activity;

    ThirdPartyLoginCallback(StartAppActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String loginInfoJson = new String(responseBody);
        LoginForThirdParty loginForThirdParty = JsonUtil.fromJson(loginInfoJson, LoginForThirdParty.class);
        if (loginForThirdParty == null) {
            return;
        }

        AppConfig.iyotvServerUrl = loginForThirdParty.getLiveServerAddr();
        // apiServerUrl takes the same live server address, so both settings point at one host
        // after login.
        AppConfig.apiServerUrl = AppConfig.iyotvServerUrl;
        ((BscyApplication) activity.getApplicationContext()).setCommunityId(loginForThirdParty.getCommunityUserID());
        ((BscyApplication) activity.getApplicationContext()).setOpId(loginForThirdParty.getLiveID());
        AppConfig.xmppHost = loginForThirdParty.getOpServerAddr();
        AppConfig.serverAddressX = loginForThirdParty.getSendRtmpUrl();
        AppConfig.xmppPort = loginForThirdParty.getOpServerPort();
        AppConfig.serverAddressY = loginForThirdParty.getRevRtmpUrl();
        AppConfig.emptyText = loginForThirdParty.getFileUrl();
        AppConfig.appVersion = loginForThirdParty.getAppVersion();
        AppConfig.versionTip = loginForThirdParty.getVersionTip();
        AppConfig.downloadUrl = loginForThirdParty.getLinkAddr();

        // This runs last, after all the AppConfig fields and application ids above have been set.
        activity.loadUserInfo(loginForThirdParty.getLiveID());

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }

}
