/*
 * Wraps the show-record endpoints: starting and leaving a record, the first, second and live
 * lists, current record info in two variants, and the telecast record list. Every method is
 * static, builds a new HttpParams with UserID first and sends it to its own endpoint on
 * AppConfig.iyotvServerUrl through HttpUtil.requestWithHttpParams. Paging values are strings and
 * are sent as given. Nothing is cached, so each call makes the request again.
 */
package com.minevex.iyobox.httpserver;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class ShowRecordApi {

	public static void startShowRecord(String userID, String sRoomShowRecordID, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		// startShowRecord and leaveShowRecord send the same two keys, so only the endpoint tells
		// the server which action is meant.
		params.add("SRoomShowRecordID", sRoomShowRecordID);
		String url = AppConfig.iyotvServerUrl + "/ShowRoomRecordStart.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public static void getFirstShowList(String userID, String targetUserID, String pageSize, String pageIndex,
			ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("TargetUserID", targetUserID);
		// PageSize and PageIndex are not parsed, so a value such as "20" or "abc" goes out
		// unchanged.
		params.add("PageSize", pageSize);
		params.add("PageIndex", pageIndex);
		String url = AppConfig.iyotvServerUrl + "/ShowRoomRecordFirstShowList.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public static void getSecondShowList(String userID, String targetUserID, String pageSize, String pageIndex,
			String sRoomRecordID, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("TargetUserID", targetUserID);
		params.add("PageSize", pageSize);
		params.add("PageIndex", pageIndex);
		// The extra key is SRoomRecordID, not SRoomShowRecordID as in the start and leave calls.
		params.add("SRoomRecordID", sRoomRecordID);
		String url = AppConfig.iyotvServerUrl + "/ShowRoomRecordSecondShowList.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public static void leaveShowRecord(String userID, String sRoomShowRecordID, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("SRoomShowRecordID", sRoomShowRecordID);
		String url = AppConfig.iyotvServerUrl + "/ShowRoomRecordLeave.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public static void getLiveList(String userID, String targetUserID, String pageSize, String pageIndex,
			ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("TargetUserID", targetUserID);
		params.add("PageSize", pageSize);
		params.add("PageIndex", pageIndex);
		// Sends the same four keys as getFirstShowList; only the endpoint differs.
		String url = AppConfig.iyotvServerUrl + "/ShowRoomRecordLiveList.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public static void getCurrentShowRecordInfo(String userID, String sRoomShowRecordID,
			ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		// Sends the same keys as the start call, and getCurrentShowRecordInfoNew below differs
		// only in its endpoint.
		params.add("SRoomShowRecordID", sRoomShowRecordID);
		String url = AppConfig.iyotvServerUrl + "/ShowRoomRecordCurrentInfo.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public static void getTelecastRecordList(String userID, String targetUserID, String pageSize, String pageIndex,
			ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("TargetUserID", targetUserID);
		params.add("PageSize", pageSize);
		params.add("PageIndex", pageIndex);
		// Pages the telecast record list with the same keys as the show lists, on a different
		// endpoint.
		String url = AppConfig.iyotvServerUrl + "/TelecastRoomRecordList.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}
	
	public static void getCurrentShowRecordInfoNew(String userID, String sRoomShowRecordID, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("SRoomShowRecordID", sRoomShowRecordID);
		String url = AppConfig.iyotvServerUrl + "/ShowRoomRecordCurrentInfoNew.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
		
	}
}
