/*
 * Asks the server to push a telecast room call for a user. UserID and TRoomID go into a signed
 * HttpParams, which is sent through HttpUtil.requestWithHttpParams, and the reply goes to the
 * handler.
 */
package com.minevex.iyobox.httpserver;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class RoomCallPushApi {

	public static void pushRoomCallUser(String userID, String TRoomID, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("TRoomID", TRoomID);
		String url = AppConfig.iyotvServerUrl + "/PushTelecastRoomCallUser.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}
}
