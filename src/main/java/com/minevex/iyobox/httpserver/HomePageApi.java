/*
 * Requests telecast room home-page data: the attention and concentration pages, a user's play
 * detail and the home page info. Each static method builds a new HttpParams holding UserID plus
 * any paging or type fields. It sends them to its own endpoint on AppConfig.iyotvServerUrl through
 * HttpUtil.requestWithHttpParams, and the response goes to the caller's handler.
 */
package com.minevex.iyobox.httpserver;

import android.util.Log;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class HomePageApi {

	public static void getAttentionHomePage(String userId, int pageIndex,
                                            int pageSize, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userId);
		params.add("PageSize", String.valueOf(pageSize));
		params.add("PageIndex", String.valueOf(pageIndex));
		String url = AppConfig.iyotvServerUrl
				+ "/TelecastRoomHomePageForAttention.ashx";
		// Logs only the base server URL, not the parameters, which are signed only when HttpParams
		// encodes them.
		Log.i("HttpParams2", "HttpParams2:"+AppConfig.iyotvServerUrl);
		HttpUtil.requestWithHttpParams(url, params, handler);

	}

	public static void getConcentrationPageByType(String userId, int pageIndex,
			int pageSize, String Type, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userId);
		params.add("PageSize", String.valueOf(pageSize));
		params.add("PageIndex", String.valueOf(pageIndex));
		// Type is added last, after the paging fields, and is passed through as text without any
		// check.
		params.add("Type", Type);
		String url = AppConfig.iyotvServerUrl
				+ "/TelecastRoomHomePageForConcentrationByType.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);

	}

	public static void getConcentrationPage(String userId, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		// Only UserID is sent here, with no paging, unlike getConcentrationPageByType.
		params.add("UserID", userId);
		String url = AppConfig.iyotvServerUrl+ "/TelecastRoomHomePageForConcentration.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}
	
	public static void getUserPlayInfoDetail(String userId, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userId);
		String url = AppConfig.iyotvServerUrl+ "/UserPlayInfoDeatil_2_0.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	/**
	 * 直播室首页信息
	 * @param userId 用户ID
	 * @param handler
	 */
	public static void getHomePageInfo(String userId, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		// Logs the user ID under the tag HomePagerServer before the parameter is added.
		LogUtil.log("HomePagerServer", "HomePageInfol-userid="+userId);
		params.add("UserID", userId);
		String url = AppConfig.iyotvServerUrl+ "/HomePageInfo.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

}
