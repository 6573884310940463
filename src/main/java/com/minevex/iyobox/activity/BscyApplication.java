/*
 * Process-wide Application. At start it sets up image loading, crash reporting and the "config"
 * preferences, fills AppConfig with the version name and device details, and installs a crash
 * handler as the default uncaught-exception handler. It caches opId, communityId and login info in
 * memory, and each setter also writes the value to the preferences. While the in-memory value is
 * null, the getters read it back from the preferences. On terminate, if login info is available,
 * it calls PushApi.bindPush with the user's id.
 */
package com.minevex.iyobox.activity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.multidex.MultiDex;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.minevex.iyobox.httpserver.PushApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.CrashHandler;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;
import com.tencent.bugly.crashreport.CrashReport;

public class BscyApplication extends Application {


    /**
     * A null value here means "not set in this process yet". The matching getter then falls back
     * to the stored preference.
     */
    private String opId = null;
    private String communityId = null;
    private LoginGetInfoModel loginInfo = null;
    private SharedPreferences preferences;
    String TAG = BscyApplication.class.getSimpleName();


    /**
     * Reads the MAC address from the current Wi-Fi connection info, so the result depends on what
     * that connection info reports.
     */
    public static String getMacAddress2(Context context) {
        // wifi mac地址
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }


    /**
     * The crash handler is initialised with the application context before it is installed as the
     * default handler for every thread.
     */
    private void initUncaughtHandler() {
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    /**
     * If the package lookup fails, the stack trace is printed and AppConfig.versionName keeps its
     * earlier value.
     */
    private void initVersionName() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            AppConfig.versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    //如果手机未开通WIFI,是否可以获取到MAC
    private void initDeviceInfo() {
        AppConfig.macAddress = getMacAddress2(BscyApplication.this);
        AppConfig.deviceId = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        AppConfig.phoneModel = android.os.Build.MODEL;
        AppConfig.osVersion = android.os.Build.VERSION.RELEASE;
        Log.i(TAG, "用户手机:" + android.os.Build.VERSION.RELEASE);
    }

    private String weixinOpenId = null;

    /**
     * There is no setter for weixinOpenId here, so in practice this returns the "WEIXINOPENID"
     * preference, or "" when that is absent.
     */
    public String getWeixinOpenId() {
        if (weixinOpenId == null)
            return preferences.getString("WEIXINOPENID", "");
        else
            return weixinOpenId;
    }


    /**
     * Passing null clears only the in-memory copy. The stored JSON stays, so getLoginInfo will
     * rebuild the previous login from the preferences.
     */
    public void setLoginInfo(LoginGetInfoModel loginInfo) {
        this.loginInfo = loginInfo;
        if (loginInfo != null)
            preferences.edit().putString("NEWLoginUserInfo", JsonUtil.toJson2(loginInfo)).apply();

    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
        preferences.edit().putString("communityid", communityId).apply();
    }

    public String getCommunityId() {
        if (communityId == null)
            return preferences.getString("communityid", "");
        else
            return communityId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
        preferences.edit().putString("opid", opId).apply();

    }


    /**
     * While the field is null, every call parses the stored JSON again. The parsed object is never
     * saved back into loginInfo.
     */
    public LoginGetInfoModel getLoginInfo() {

        if (loginInfo == null) {

            String loginUserInfo = preferences.getString("NEWLoginUserInfo", "");
            return JsonUtil.fromJson(loginUserInfo, LoginGetInfoModel.class);
        } else

            return loginInfo;
    }

    public String getOpId() {
        if (opId == null) {

            return preferences.getString("opid", "");

        } else
            return opId;
    }

    @Override
    public void onCreate() {
        //mulitdex 支持
        MultiDex.install(this);
        // MultiDex is installed first so that classes from secondary dex files can load during the
        // rest of start-up.
        super.onCreate();
        ImageLoaderHelper.init(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // preferences is only assigned here. Any getter or setter called before onCreate reaches
        // this line would have no preferences to use.
        preferences = getSharedPreferences("config", MODE_PRIVATE);
        initVersionName();
        initDeviceInfo();
        initUncaughtHandler();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // getLoginInfo may be evaluated twice here, and each call can parse the stored JSON again.
        // The user id is sent with "1" and AppConfig.pushChannelId.
        if (getLoginInfo() != null) PushApi.bindPush(String.valueOf(getLoginInfo().userinfo.userid), "1", AppConfig.pushChannelId, new UnbindPushResponseHandler(BscyApplication.this));
    }
}
