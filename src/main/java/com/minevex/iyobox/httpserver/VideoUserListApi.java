/*
 * Requests user lists for videos: a list by glamour and a paged list of users playing a given
 * video. Both static methods sign their parameters through HttpParams. Each joins a public static
 * path field to AppConfig.iyotvServerUrl.
 */
package com.minevex.iyobox.httpserver;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class VideoUserListApi {
	/**
	 * These paths are public and not final, so any code can reassign them, and every later call
	 * then uses the new path.
	 */
	public static String userListByGlamourPath = "/UserListByGlamour.ashx";
	public static String playingListForVideoPath = "/UserPlayingListForVideo.ashx";
	/**
	 * 热播点播用户列表
	 * @param handler
	 */
	public static void getUserListByGlamour(String userID, ActivityResponseHandler handler){
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		String apiUrl = AppConfig.iyotvServerUrl + userListByGlamourPath;
		HttpUtil.requestWithHttpParams(apiUrl, params, handler);
	}
	
	/**
	 * 热播点播用户列表
	 * @param handler
	 */
	public static void getUserPlayingListForVideo(String userID,String videoID,String pageIndex,String pageSize, ActivityResponseHandler handler){
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("VideoID", videoID);
		// PageIndex and PageSize are passed as strings without parsing.
		params.add("PageIndex", pageIndex);
		params.add("PageSize", pageSize);
		String apiUrl = AppConfig.iyotvServerUrl + playingListForVideoPath;
		HttpUtil.requestWithHttpParams(apiUrl, params, handler);
	}

}
