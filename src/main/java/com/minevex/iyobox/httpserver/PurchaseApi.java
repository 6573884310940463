/*
 * Handles purchase requests. The user info lookup and gift buying use signed HttpParams.
 * placeRechargeOrder builds and signs its query string by hand and sends the full URL through
 * HttpUtil.requestWithCallback. All three are instance methods, so callers need a PurchaseApi
 * object.
 */
package com.minevex.iyobox.httpserver;

import android.util.Log;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class PurchaseApi {

	public void getUserInfo(String userID, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		// Uses the lowercase key userID, while UserInfoApi.getUserInfoByUserId calls the same
		// endpoint with UserID.
		params.add("userID", userID);
		String apiUrl = AppConfig.iyotvServerUrl + "/UserInfoByUserID.ashx";
		HttpUtil.requestWithHttpParams(apiUrl, params, handler);
	}

	public void buyGiftByLiveBeans(String userID, String giftKey, String giftCount, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("GiftKey", giftKey);
		// giftCount is a string and is forwarded without parsing.
		params.add("GiftCount", giftCount);
		String apiUrl = AppConfig.iyotvServerUrl + "/BuyGiftByLiveBeans.ashx";
		HttpUtil.requestWithHttpParams(apiUrl, params, handler);
	}

	public void placeRechargeOrder(String userID, String deviceType, String rechargeInfoID, String paymentPlatform,
			ActivityResponseHandler handler) {
		// t is read once and used in both the signed string and the URL. The signed string lists
		// the same lowercase keys in the same order as the query, ending with t, while auth is
		// appended only to the URL.
		long t = System.currentTimeMillis();
		String authString = "userID=" + userID + "&deviceType=" + deviceType + "&rechargeInfoID=" + rechargeInfoID
				+ "&paymentPlatform=" + paymentPlatform + "&t=" + t;
		String auth = SignUtil.calculateAuth(authString);
		String url = AppConfig.iyotvServerUrl + "/RechargePlaceOrder.ashx?userID=" + userID + "&deviceType="
				+ deviceType + "&rechargeInfoID=" + rechargeInfoID + "&paymentPlatform=" + paymentPlatform + "&t=" + t
				+ "&auth=" + auth;
		Log.i("RechargePlaceOrder-url", url);
		HttpUtil.requestWithCallback(url, handler);
	}
}
