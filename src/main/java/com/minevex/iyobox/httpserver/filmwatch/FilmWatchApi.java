/*
 * Static requests for the watch-together and chat-up pages. Page loads send only UserID, and list
 * loads add PageIndex and PageSize. Integer arguments are converted with String.valueOf before
 * they go into HttpParams, and each call hands the handler to HttpUtil.requestWithHttpParams
 * without returning a value.
 */
package com.minevex.iyobox.httpserver.filmwatch;

import com.minevex.iyobox.httpserver.HttpParams;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class FilmWatchApi {
	/**
	 * 获取同时观看页面
	 * 
	 * @param userID
	 * @param ash
	 */
	public static void getFilmWatchingPage(int userID, ActivityResponseHandler ash) {
		String url = AppConfig.iyotvServerUrl + "/FilmWatchingPage.ashx";
		HttpParams params = new HttpParams();
		// userID is an int here, e.g. 42 is sent as "42".
		params.add("UserID", String.valueOf(userID));
		HttpUtil.requestWithHttpParams(url, params, ash);
	}

	/**
	 * 加载同时一看
	 *
	 * @param userId
	 * @param pageIndex
	 * @param pageSize
	 * @param ash
	 */
	public static void getOtherseeList(int userId, int pageIndex, int pageSize,
			ActivityResponseHandler ash) {
		String url = AppConfig.iyotvServerUrl + "/FilmWatchOtherseeList.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID", String.valueOf(userId));
		// Paging values are not checked, so zero or negative values reach the server as given,
		// e.g. pageIndex 0 is sent as "0".
		params.add("PageIndex", String.valueOf(pageIndex));
		params.add("PageSize", String.valueOf(pageSize));
		HttpUtil.requestWithHttpParams(url, params, ash);
	}

	/**
	 * 获取精华视频
	 *
	 * @param userID
	 * @param pageIndex
	 * @param pageSize
	 * @param ash
	 */
	public static void getEssenceVideos(int userID, int pageIndex, int pageSize, ActivityResponseHandler ash) {
		String url = AppConfig.iyotvServerUrl + "/FilmWatchEssenceVideoList.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID", String.valueOf(userID));
		params.add("PageIndex", String.valueOf(pageIndex));
		params.add("PageSize", String.valueOf(pageSize));
		HttpUtil.requestWithHttpParams(url, params, ash);
	}

	/**
	 * 获取约看页面
	 * 
	 * @param userID
	 * @param ash
	 */
	public static void getChatUpPage(String userID, ActivityResponseHandler ash) {
		String url = AppConfig.iyotvServerUrl + "/ChatUpPage.ashx";
		HttpParams params = new HttpParams();
		// Unlike the other methods here, getChatUpPage takes the user ID as a String and adds it
		// unchanged.
		params.add("UserID", userID);

		HttpUtil.requestWithHttpParams(url, params, ash);
	}

	/**
	 * 获取约看用户
	 *
	 * @param userID
	 * @param pageIndex
	 * @param pageSize
	 * @param ash
	 */
	public static void getChatUpEssenceUsers(int userID, String startTime, int pageIndex, int pageSize, ActivityResponseHandler ash) {
		String url = AppConfig.iyotvServerUrl + "/ChatUpEssenceUserList.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID", String.valueOf(userID));
		// The startTime argument is sent under the key Type with HttpParams.AUTH_TYPE.FALSE, while
		// the other three fields use the two-argument add.
		params.add("Type", startTime, HttpParams.AUTH_TYPE.FALSE);
		params.add("PageIndex", String.valueOf(pageIndex));
		params.add("PageSize", String.valueOf(pageSize));

		HttpUtil.requestWithHttpParams(url, params, ash);
	}
}
