/*
 * Client calls for the live-room endpoints. Each method builds a URL from
 * AppConfig.iyotvServerUrl, attaches its arguments and passes the caller's ActivityResponseHandler
 * to HttpUtil, so results arrive through that handler rather than as a return value. Two styles
 * are used. Plain calls put their fields into HttpParams and call requestWithHttpParams. Signed
 * calls (setRoom, sendGift, getGiftCurrentInfo, setIntro, getFansList) take a millisecond time t,
 * sign a query string with SignUtil.sign, then write the same fields and t into the URL, followed
 * by auth=token. The class keeps no state between calls.
 */
package com.minevex.iyobox.httpserver;

import android.util.Log;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.loopj.android.http.RequestParams;

public class TelecastRoomApi {
	//直播间--修改布置
	public void setRoom(String userId,String roomUserId, String roomId,String roomNumber ,String roomName,String roomType,String roomWay,  String visitorLimit, String code,String ticketNum,String roomIntro,ActivityResponseHandler ash){
			// t is read once and reused in both the signed text and the URL. Reading the clock
			// again would make the URL's t differ from the signed one, e.g. signed t=1700000000000
			// but sent t=1700000000001.
			long t = System.currentTimeMillis();
	        String parameters = "UserID=" + userId 
	        		+ "&t=" + t
	        		+ "&TRoomUserID=" + roomUserId 
	        		+ "&TRoomID=" + roomId 
	        		+ "&TRoomNumber=" + roomNumber        		
	        		+ "&TRoomType=" + roomType        		
	        		+ "&TRoomWay=" + roomWay        		
	        		+ "&VisitorLimit=" + visitorLimit        		
	        		+ "&Code=" + code        		
	        		+ "&TicketNum=" + ticketNum;        		
			// The URL below repeats this text field for field, in the same order, so keep the two
			// in step when editing either one.
			String token = SignUtil.sign(parameters);
			// The request repeats the signed fields with the same values, adds TRoomName and
			// TRoomIntro outside the signed text, and ends with the token as auth.
			parameters = AppConfig.iyotvServerUrl + "/TelecastRoomSet.ashx?UserID=" + userId+ "&t=" + t 
					+ "&TRoomUserID=" + roomUserId
					+ "&TRoomID=" + roomId 
            		+ "&TRoomNumber=" + roomNumber 
					+ "&TRoomType=" + roomType
					+ "&TRoomWay=" + roomWay
					+ "&VisitorLimit=" + visitorLimit
					+ "&Code=" + code
					+ "&TicketNum=" + ticketNum
					+ "&auth="+token;
			// TRoomName and TRoomIntro travel as loopj RequestParams next to the URL, so this call
			// uses the requestWithHttpParams overload that takes RequestParams, not HttpParams.
			RequestParams params = new RequestParams();
			params.add("TRoomName", roomName);
			params.add("TRoomIntro", roomIntro);
			Log.i("getCreateStudioRoom", parameters);
			HttpUtil.requestWithHttpParams(parameters, params, ash);
	}
	//直播间--开启直播
	public void startTelecast(String userId,String roomId, String type, ActivityResponseHandler ash){
		String url = AppConfig.iyotvServerUrl + "/TelecastRoomTelecastStart.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID",userId);
		params.add("TRoomID",roomId);
		params.add("TRoomType", type);
		HttpUtil.requestWithHttpParams(url, params, ash);
	}
	//直播间--关闭直播
	public void closeRoom(String userId,String roomId, ActivityResponseHandler ash){
		String url = AppConfig.iyotvServerUrl + "/TelecastRoomClose.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID",userId);
		params.add("TRoomID",roomId);
		HttpUtil.requestWithHttpParams(url, params, ash);
	}
	// 直播间--进入房间
	public void enterRoom(String userId,String roomUserId,String roomId,String housekeeperId,String valid,String haveTicketNum,ActivityResponseHandler ash){
		String url = AppConfig.iyotvServerUrl + "/TelecastRoomEnter.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID",userId);
		params.add("TRoomUserID",roomUserId);
		params.add("TRoomID",roomId);
		// housekeeperId is sent under TRoomNumber and valid under Code, the same keys setRoom uses
		// for room number and code.
		params.add("TRoomNumber",housekeeperId);
		params.add("Code",valid);
		params.add("TicketNum",haveTicketNum);
		HttpUtil.requestWithHttpParams(url, params, ash);
	}
	
	//直播间--离开房间
	public void leaveRoom(String userId,String roomId,ActivityResponseHandler ash){
		String url = AppConfig.iyotvServerUrl + "/TelecastRoomLeave.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID",userId);
		params.add("TRoomID",roomId);
		HttpUtil.requestWithHttpParams(url, params, ash);
	}
	
	//直播间--聊天
	public void sendChat(String userId,String roomUserId,String roomId,ActivityResponseHandler ash){
		// Only the three identifiers are sent; this request carries no message text.
		String url = AppConfig.iyotvServerUrl + "/TelecastRoomChat.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID",userId);
		params.add("TRoomUserID",roomUserId);
		params.add("TRoomID",roomId);
		HttpUtil.requestWithHttpParams(url, params, ash);
	}
	
	//直播间--获取视频源信息
		public void getVideoSourceInfo(String userId,String roomId,String videoId,ActivityResponseHandler ash){
			String url = AppConfig.iyotvServerUrl + "/TelecastRoomVideoSourceInfo.ashx";
			HttpParams params = new HttpParams();
			params.add("UserID",userId);
			params.add("TRoomID",roomId);
			params.add("VideoID",videoId);
			HttpUtil.requestWithHttpParams(url, params, ash);
		}
	//直播间--获取播放状态信息
	public void getPlayStatusInfo(String userId,String roomId,ActivityResponseHandler ash){
		String url = AppConfig.iyotvServerUrl + "/TelecastRoomPlayStatusInfo.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID",userId);
		params.add("TRoomID",roomId);
		HttpUtil.requestWithHttpParams(url, params, ash);
	}
	//直播间--播放状态更新
	public void updatePlayStatus(String userId, String roomId,String videoId,String videoKey,int videoStatus,int IsDrag,String dragPlayTime,int videoLength,
			ActivityResponseHandler ash){
		String url = AppConfig.iyotvServerUrl + "/TelecastRoomPlayStatusUpdate.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID",userId);
		params.add("TRoomID",roomId);
		params.add("VideoID",videoId);
		params.add("VideoSoureKey",videoKey);
		// The int arguments become decimal strings, e.g. videoStatus 2 becomes "2" and videoLength
		// 5400 becomes "5400"; dragPlayTime is passed as given.
		params.add("VideoStatus",String.valueOf(videoStatus));
		params.add("IsDrag",String.valueOf(IsDrag));
		params.add("DragPlayTime",dragPlayTime);
		params.add("VideoLength",String.valueOf(videoLength));
		HttpUtil.requestWithHttpParams(url, params, ash);
	}
	//直播间--进入检测
		public void detectEnter(String userId,String roomUserId,String roomId,String housekeeperId,String roomType,String newTelecast,ActivityResponseHandler ash){
			String url = AppConfig.iyotvServerUrl + "/TelecastRoomEnterDetect.ashx";
			HttpParams params = new HttpParams();
			params.add("UserID",userId);
			params.add("TRoomUserID",roomUserId);
			params.add("TRoomID",roomId);
			// Sends the same identifiers as enterRoom plus TRoomType and NewTelecast, and
			// housekeeperId again goes under TRoomNumber.
			params.add("TRoomNumber",housekeeperId);
			params.add("TRoomType",roomType);
			params.add("NewTelecast",newTelecast);
			HttpUtil.requestWithHttpParams(url, params, ash);
	}
	 
	//直播间--赠送礼物
	public void sendGift(String userId,String giftKey,String giftCount,String type,String recrodId,String roomId,String roomType,ActivityResponseHandler ash){
			// Signed like setRoom, but t comes last in the signed text, and every field, the
			// timestamp included, goes only in the URL, so the request has no body parameters.
			long t = System.currentTimeMillis();
	        // roomType is sent as SendType and recrodId as TroomRecordID.
	        String parameters = "UserID=" + userId 
	        		+ "&GiftKey=" + giftKey 
	        		+ "&GiftCount=" + giftCount
	        		+ "&Type=" + type
	        		+ "&TroomRecordID=" + recrodId 
	        		+ "&TroomID=" + roomId 
	        		+ "&SendType=" + roomType        		
	        		+ "&t=" + t;        		
			String token = SignUtil.sign(parameters);
			parameters = AppConfig.iyotvServerUrl + "/SendGiftInTelecastRoom.ashx?UserID=" + userId+ "&GiftKey=" + giftKey
					+"&GiftCount="+giftCount+ "&Type=" + type
					+"&TroomRecordID="+recrodId+ "&TroomID=" + roomId
					+"&SendType="+roomType+ "&t=" + t
					+ "&auth="+token;
			LogUtil.log("gifturl--", parameters);
			// requestWithCallback takes the finished URL alone, since nothing is left to send as
			// parameters.
			HttpUtil.requestWithCallback(parameters, ash);
	}
	
	//直播间--礼物信息
	public void getGiftCurrentInfo(String userId,String type,String troomRecordId,String troomId,ActivityResponseHandler ash){
	
		long t = System.currentTimeMillis();
        // The keys are cased TroomRecordID but TRoomID here, and the URL below repeats the same
        // spellings, so the signed text and the URL stay identical.
        String parameters = "UserID=" + userId 
        		+ "&Type="+type
        		+ "&TroomRecordID="+troomRecordId
        		+ "&TRoomID="+troomId
        		+ "&t=" + t;        		
		String token = SignUtil.sign(parameters);
		// Repeats Type, TroomRecordID and TRoomID with the same t, then appends auth.
		parameters = AppConfig.iyotvServerUrl + "/SendGiftInTelecastRoomCurrentInfo.ashx?UserID=" + userId+ "&Type=" + type
				+ "&TroomRecordID="+troomRecordId+"&TRoomID="+troomId+"&t=" + t
				+ "&auth="+token;
			HttpUtil.requestWithCallback(parameters, ash);
	}
	//直播间--修改简介
	public void setIntro(String userId,String roomId,String roomName,ActivityResponseHandler ash){
		long t = System.currentTimeMillis();
		// Only UserID, TroomID and t are signed. The intro text, passed in as roomName, is sent as
		// the unsigned TroomIntro body field.
		String parameters="UserID="+userId
				+ "&TroomID="+roomId
				+ "&t=" + t;    		
		String token = SignUtil.sign(parameters);
		parameters = AppConfig.iyotvServerUrl + "/TelecastRoomIntro.ashx?UserID=" + userId+ "&TroomID=" + roomId
				+"&t=" + t
				+ "&auth="+token;
		RequestParams params = new RequestParams();
		params.add("TroomIntro", roomName);
		Log.i("1111", parameters);
		HttpUtil.requestWithHttpParams(parameters, params, ash);
	}
	//直播间--获取粉丝列表
		public void getFansList(String userId,String type,String TroomRecordID,String TroomID,ActivityResponseHandler ash){
			long t = System.currentTimeMillis();
	        // Uses the same four fields and order as getGiftCurrentInfo, but with TroomID cased
	        // differently, and sends them to the fans-list endpoint.
	        String parameters = "UserID=" + userId 
	        		+ "&Type=" + type 
	        		+ "&TroomRecordID=" + TroomRecordID        		
	        		+ "&TroomID=" + TroomID        		
	        		+ "&t=" + t;        		
			String token = SignUtil.sign(parameters);
			parameters = AppConfig.iyotvServerUrl + "/TelecastRoomFansList.ashx?UserID=" + userId+ "&Type=" + type
					+ "&TroomRecordID="+TroomRecordID
					+"&TroomID="+TroomID
					+ "&t="+t
					+ "&auth="+token;
			HttpUtil.requestWithCallback(parameters, ash);
	}
}
