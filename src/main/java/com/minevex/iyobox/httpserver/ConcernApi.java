/*
 * Builds requests for four ConcernXxx.ashx endpoints on AppConfig.iyotvServerUrl. Each static
 * method packs its arguments into a new HttpParams, which adds its own t and auth signature
 * fields, then hands the URL, the parameters and the caller's handler to
 * HttpUtil.requestWithHttpParams. Nothing is kept between calls, and results arrive only through
 * the handler.
 */
package com.minevex.iyobox.httpserver;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class ConcernApi {

	public static void getConcernPageForUser(String userid, int pageIndex, int pageSize,
			ActivityResponseHandler handler) {
		// Page arguments arrive as ints and are written as decimal strings, so pageIndex 2 and
		// pageSize 20 go out as "2" and "20".
		HttpParams params = new HttpParams();
		params.add("UserID", userid);
		params.add("PageSize", String.valueOf(pageSize));
		params.add("PageIndex", String.valueOf(pageIndex));
		String url = AppConfig.iyotvServerUrl + "/ConcernPageForUser.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);

	}

	public static void setConcernUser(String userid, String targetUserID, String state, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userid);
		params.add("TargetUserID", targetUserID);
		// state is passed through unchanged, and nothing here checks which values it may take.
		params.add("State", state);
		String url = AppConfig.iyotvServerUrl + "/ConcernSetUser.ashx";

		HttpUtil.requestWithHttpParams(url, params, handler);

	}

	public static void getConcernPageToUser(String userid, int pageIndex, int pageSize,
			ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userid);
		params.add("PageSize", String.valueOf(pageSize));
		params.add("PageIndex", String.valueOf(pageIndex));
		String url = AppConfig.iyotvServerUrl + "/ConcernPageToUser.ashx";

		HttpUtil.requestWithHttpParams(url, params, handler);

	}

	public static void getConcernPageLastLoginUser(String userid, String pageIndex, String PageSize,
			ActivityResponseHandler handler) {

		// Unlike the two paging methods above, the page values arrive as strings and are sent as
		// given, with no number or range check.
		HttpParams params = new HttpParams();
		params.add("UserID", userid);
		params.add("PageIndex", pageIndex);
		params.add("PageSize", PageSize);
		String url = AppConfig.iyotvServerUrl + "/ConcernPageLastLoginUser.ashx";

		HttpUtil.requestWithHttpParams(url, params, handler);

	}

}
