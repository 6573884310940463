/*
 * Sends push-related calls: binding and unbinding a device, recording a push login, and reporting
 * the state of a pushed show record. Three methods use a signed HttpParams. pushShowRecordState
 * instead signs its query string by hand with SignUtil.calculateAuth and sends WebUrl as a
 * separate plain RequestParams. bindPush and unbindPush accept any AsyncHttpResponseHandler, and
 * the other two take an ActivityResponseHandler.
 */
package com.minevex.iyobox.httpserver;

import android.util.Log;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class PushApi {

	public static void bindPush(String userID, String deviceType, String deviceIdentity,
			AsyncHttpResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		// String.valueOf on a String argument resolves to the Object overload, so a null
		// deviceType becomes the text "null" rather than being left out.
		params.add("DeviceType", String.valueOf(deviceType));
		params.add("DeviceIdentity", String.valueOf(deviceIdentity));
		String url = AppConfig.iyotvServerUrl + "/PushBinding.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);

	}

	public static void unbindPush(String userID, String deviceType, String deviceIdentity,
			AsyncHttpResponseHandler handler) {

		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("DeviceType", String.valueOf(deviceType));
		params.add("DeviceIdentity", String.valueOf(deviceIdentity));
		// Sends the same three keys as bindPush; only the endpoint differs.
		String url = AppConfig.iyotvServerUrl + "/PushUnbind.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);

	}

	public static void pushShowRecordState(String userID, String deviceType, String pushType, String jumpType,
			String targetUserID, String sRoomShowRecordID, String telecastRecordID, String webUrl,
			ActivityResponseHandler handler) {
		long t = System.currentTimeMillis();
		// WebUrl is sent as a request parameter but left out of authString. t is read once, so both
		// strings carry the same value.
		String authString = "UserID=" + userID + "&DeviceType=" + deviceType + "&PushType=" + pushType + "&JumpType="
				+ jumpType + "&TargetUserID=" + targetUserID + "&SRoomShowRecordID=" + sRoomShowRecordID
				+ "&TelecastRecordID=" + telecastRecordID + "&t=" + t;
		String auth = SignUtil.calculateAuth(authString);

		// Values are joined as given, with no URL encoding, so the query matches the signed string
		// character for character before auth is appended.
		String url = AppConfig.iyotvServerUrl + "/PushShowRecordState.ashx?UserID=" + userID + "&DeviceType="
				+ deviceType + "&PushType=" + pushType + "&JumpType=" + jumpType + "&TargetUserID=" + targetUserID
				+ "&SRoomShowRecordID=" + sRoomShowRecordID + "&TelecastRecordID=" + telecastRecordID + "&t=" + t
				+ "&auth=" + auth;
		// A plain RequestParams carries WebUrl, so nothing adds a second t or auth next to the
		// ones already in the URL.
		RequestParams params = new RequestParams();
		params.add("WebUrl", webUrl);
		Log.i("PushUtils", url);
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public static void recordPushLogin(String userID, String deviceType, String deviceIdentity,
			ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("DeviceType", String.valueOf(deviceType));
		params.add("DeviceIdentity", String.valueOf(deviceIdentity));
		// Sends the same three keys as bindPush, to the login-record endpoint.
		String url = AppConfig.iyotvServerUrl + "/PushLoginRecord.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}
}
