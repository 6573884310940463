/*
 * Builds a room's share-details request and passes it, with the caller's handler, to
 * HttpUtil.requestWithHttpParams against AppConfig.iyotvServerUrl; nothing is signed or read back
 * here.
 */
package com.minevex.iyobox.httpserver;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class ShareServerApi {
	
	/**
	 * 分享路由器需要的作品的信息。
	 */
	public void getShareTelecastRoomInfo(String userId, String tRoomUserId, String tRoomId, String tRoomNumber,String ckDelivery, ActivityResponseHandler responseHandler) {
	
		HttpParams params = new HttpParams();
		params.add("UserID", userId);
		params.add("tRoomUserID", tRoomUserId);
		params.add("tRoomID", tRoomId);
		params.add("tRoomNumber", tRoomNumber);		
		// ckDelivery is sent under the key deviceorienTation, while shareDevice "0" and shareType
		// "VIDEO" are fixed for every call.
		params.add("deviceorienTation", ckDelivery);	
		params.add("shareDevice", "0");	
		params.add("shareType", "VIDEO");
		HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl + "/ShareGetTelecastRoomInfo.ashx", params, responseHandler);
	}

	
	
	
}
