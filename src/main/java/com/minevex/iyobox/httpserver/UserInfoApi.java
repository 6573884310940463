/*
 * Fetches user info by ID and logs a user in through a third-party platform. Both methods build a
 * signed HttpParams and call HttpUtil.requestWithHttpParams. The lookup goes to
 * AppConfig.iyotvServerUrl, while the third-party login goes to AppConfig.weBossServerUrl.
 */
package com.minevex.iyobox.httpserver;

import android.util.Log;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class UserInfoApi {
	/**
	 * 获取用户信息
	 */
	public static void getUserInfoByUserId(String userID, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		// Logs the user ID under the tag USERIDQQ before the request is sent.
		Log.i("USERIDQQ", "UserID:"+userID);
		String url = AppConfig.iyotvServerUrl + "/UserInfoByUserID.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	/**
	 * Device values are taken from AppConfig; reserved, IMEI, MacAddr and DeviceModel are not sent.
	 *
	 * @param platformName
	 *            第三方登录平台名称，比如qqlogin代表QQ登录。
	 * @param platformUid
	 *            第三方平台用户的唯一标识
	 * @param platformUName
	 *            第三方平台用户的昵称
	 * @param platformID
	 *            UserInfo Model的Platformid
	 * @param handler
	 */
	public static void loginThirdParty(String platformName, String platformUid, String platformUName,
			String platformID, String reserved, String Longitude,String Latitude,
			String IMEI,String MacAddr,String DeviceModel,ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("TP_Platform_Name", platformName);
		params.add("TP_Platform_UID", platformUid);
		params.add("TP_Platform_UName", platformUName);
		params.add("PlatformID", platformID);
		// Longitude and Latitude are sent as the caller passed them, with no range check.
		params.add("Longitude", Longitude);
		params.add("Latitude", Latitude);
		params.add("IMEI", AppConfig.imei);
		params.add("MacAddr", AppConfig.macAddress);
		params.add("DeviceModel", AppConfig.deviceModel);
		// OSVersion and Version are also read from AppConfig, so they carry whatever AppConfig
		// holds when this runs.
		params.add("OSVersion", AppConfig.osVersion);
		params.add("Version", AppConfig.appVersion);
		
		
	// This is the only call in the file sent to weBossServerUrl, so changing the base URL for user
	// lookups does not affect it.
	String url = AppConfig.weBossServerUrl + "/CommunityLiveLoginForThirdParty.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

}
