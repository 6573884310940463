/*
 * Requests user home-page data from AppConfig.iyotvServerUrl: the personal telecast room, the star
 * and claimed home pages, and user reports. Each static method fills a new HttpParams, which signs
 * itself with t and auth. It passes the parameters with the caller's handler to
 * HttpUtil.requestWithHttpParams.
 */
package com.minevex.iyobox.httpserver;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

/**
 * 用户主页信息相关接口
 */
public class ProfileApi {

	public static void getPersonalTelecastRoom(String userID, String targetUserID, String targetPUserId,
			ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		// Sends the viewer ID and both target IDs; getHomePage4Star uses the same three keys.
		params.add("UserID", userID);
		params.add("TargetUserID", targetUserID);
		params.add("TargetPUserID", targetPUserId);
		String url = AppConfig.iyotvServerUrl + "/TelecastRoomHomePageForPersonal.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public static void getHomePage4Star(String userID, String targetUserID, String targetPUserId,
			ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("TargetUserID", targetUserID);
		params.add("TargetPUserID", targetPUserId);
		String url = AppConfig.iyotvServerUrl + "/HomePage4Star.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public static void reportUser(String userID, String targetUserID, String reason,
			ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("TargetUserID", targetUserID);
		// reason is sent as free text, with no length or emptiness check here.
		params.add("Reason", reason);
		String url = AppConfig.iyotvServerUrl + "/ReportUser.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);

	}

//用户主页显示层级
	public static void getHomePage4Claimed(String userID, String targetUserID, ActivityResponseHandler handler){
		String url = AppConfig.iyotvServerUrl + "/HomePage4Claimed.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		// The targetUserID argument is sent under the key TargetPUserID, and no TargetUserID key
		// is added, unlike the two home-page calls above.
		params.add("TargetPUserID", targetUserID);
		HttpUtil.requestWithHttpParams(url, params, handler);
	}
	
}
