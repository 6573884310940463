/*
 * Static helpers for the video side of a live room: fetch the current episode list, a video's
 * source info and the play status, and post play-status updates. Each builds HttpParams from the
 * given identifiers, posts them to an endpoint under AppConfig.iyotvServerUrl and reports through
 * the caller's ActivityResponseHandler. None of them signs the request.
 */
package com.minevex.iyobox.httpserver.client;

import com.minevex.iyobox.httpserver.HttpParams;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class TelecastRoomVideoApi {
	//直播间--获取剧集列表
	public static void getCurrentVideoList(String userId,String roomId,ActivityResponseHandler ash){
		String url = AppConfig.iyotvServerUrl + "/TelecastRoomVideoListCurrent.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID",userId);
		params.add("TRoomID",roomId);
		HttpUtil.requestWithHttpParams(url, params, ash);
	}
	//直播间--获取视频源信息
	public static void getVideoSourceInfo(String roomId,String userId,String videoId,ActivityResponseHandler ash){
		String url = AppConfig.iyotvServerUrl + "/TelecastRoomVideoSourceInfo.ashx";
		HttpParams params = new HttpParams();
		params.add("TRoomID",roomId);
		params.add("UserID",userId);
		params.add("VideoID",videoId);
		HttpUtil.requestWithHttpParams(url, params, ash);
	}
	//直播间--播放状态更新
	public static void updatePlayStatus(String roomId,String userId,String videoId,String videoKey,String videoStatus,String IsDrag,String dragPlayTime,String videoLength,
			ActivityResponseHandler ash){
		String url = AppConfig.iyotvServerUrl + "/TelecastRoomPlayStatusUpdate.ashx";
		HttpParams params = new HttpParams();
		params.add("TRoomID",roomId);
		params.add("UserID",userId);
		params.add("VideoID",videoId);
		params.add("VideoSoureKey",videoKey);
		params.add("VideoStatus",videoStatus);
		params.add("IsDrag",IsDrag);
		params.add("DragPlayTime",dragPlayTime);
		params.add("VideoLength",videoLength);
		HttpUtil.requestWithHttpParams(url, params, ash);
	}
//直播间--获取播放状态信息
	public static void getPlayStatusInfo(String userId,String roomId,ActivityResponseHandler ash){
		String url = AppConfig.iyotvServerUrl + "/TelecastRoomPlayStatusInfo.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID",userId);
		params.add("TRoomID",roomId);
		HttpUtil.requestWithHttpParams(url, params, ash);
	}
}
