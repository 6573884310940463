/*
 * Two calls that send a count of hearts from a user: one to a live room by room ID, the other to a
 * recorded show by record ID. Each builds HttpParams and passes them, with the handler, to
 * HttpUtil.
 */
package com.minevex.iyobox.httpserver;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class LoveHeartApi {
	//直播间--赠送爱心   给主播
	public void sendLoveHeart(String userId,String LoveHeartCount,String roomId,ActivityResponseHandler ash){
		String url = AppConfig.iyotvServerUrl + "/SendLoveInShowRoom.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID",userId);
		params.add("LoveHeartCount",LoveHeartCount);
		params.add("SRoomID",String.valueOf(roomId));
		HttpUtil.requestWithHttpParams(url, params, ash);
	}
	//点播间--赠送爱心
	public void sendLoveHeartRecord(String userId,String LoveHeartCount, String RoomRecordId,ActivityResponseHandler ash){
		String url = AppConfig.iyotvServerUrl + "/SendLoveInShowRoomRecord.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID",userId);
		params.add("LoveHeartCount",LoveHeartCount);
		// This variant differs only in its endpoint and in sending the target as SRoomShowRecordID
		// instead of SRoomID.
		params.add("SRoomShowRecordID",RoomRecordId);
		HttpUtil.requestWithHttpParams(url, params, ash);
	}
}
