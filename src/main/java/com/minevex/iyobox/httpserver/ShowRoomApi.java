/*
 * Builds the show-room requests: the ticket entrance, chat history, video group info, room chat,
 * home user info and extra room data. It also covers the room lifecycle: entry detection, entry,
 * play start, leaving and ending. Most methods fill a signed HttpParams and call
 * HttpUtil.requestWithHttpParams, but enterShowRoom uses HttpUtil.postWithParams.
 * enterShowRoomWithImage uses the xUtils client with a signature built by hand, so it can attach
 * an image file. The first eight methods are static, and those from endShowRoom onward need a
 * ShowRoomApi instance.
 */
package com.minevex.iyobox.httpserver;

import android.text.TextUtils;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;

public class ShowRoomApi {

	/**
	 * 获取点票价地址
	 */
	public static void getBuyTicketsEntranceEncryption(String userID, String VideoID, String USername,
			ActivityResponseHandler handler) {
		HttpParams param = new HttpParams();
		param.add("UserID", userID);
		param.add("VideoID", VideoID);
		// CallbackUrl is always sent as an empty string, and the user ID is sent twice, as UserID
		// and as account.
		param.add("CallbackUrl", "");
		param.add("account", userID);
		param.add("name", USername);
		String url = AppConfig.iyotvServerUrl + "/GetBuyTicketsEntranceEncryption.ashx";
		HttpUtil.requestWithHttpParams(url, param, handler);
	}

	/**
	 * 获取历史聊天记录
	 */
	public static void getOfChatRecord(String UserID, String OFRoomID, String LastChatTime, String ChatSize,
			ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", UserID);
		params.add("OFRoomID", OFRoomID);
		// LastChatTime and ChatSize are forwarded as strings, with no parsing here.
		params.add("LastChatTime", LastChatTime);
		params.add("ChatSize", ChatSize);
		String url = AppConfig.iyotvServerUrl + "/OFChatRecord.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	/**
	 * The room's chat history (OFChatRecord), as the studio and play rooms name it.
	 */
	public static void getChatHistory(String UserID, String OFRoomID, String LastChatTime, String ChatSize,
			ActivityResponseHandler handler) {
		// Delegates unchanged, so any change to the keys or endpoint of getOfChatRecord also
		// changes this call and getChatRecords.
		getOfChatRecord(UserID, OFRoomID, LastChatTime, ChatSize, handler);
	}

	/**
	 * A show record's chat history (OFChatRecord), as the record player names it.
	 */
	public static void getChatRecords(String UserID, String OFRoomID, String LastChatTime, String ChatSize,
			ActivityResponseHandler handler) {
		// Same delegation as getChatHistory, so both names reach the OFChatRecord endpoint with
		// identical parameters.
		getOfChatRecord(UserID, OFRoomID, LastChatTime, ChatSize, handler);
	}

	/**
	 * 
	 * @功能：/VideoGroupInfo.ashx
	 * @param userID
	 * @param videoID
	 * @param VideoGroupID
	 * @param handler
	 */
	public static void getVideoGroupInfo(String userID, String videoID, String VideoGroupID,
			ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("VideoID", videoID);
		params.add("VideoGroupID", VideoGroupID);
		String url = AppConfig.iyotvServerUrl + "/VideoGroupInfo.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public static void getShowRoomChat(String UserID, String SRoomUserID, String SRoomID,
			ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", UserID);
		params.add("SRoomUserID", SRoomUserID);
		params.add("SRoomID", SRoomID);
		String url = AppConfig.iyotvServerUrl + "/ShowRoomChat.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}
	
	
	public static void getHomeUserInfo(String UserID, String TargetUserID,
			ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", UserID);
		params.add("TargetUserID", TargetUserID);
		
		String url = AppConfig.iyotvServerUrl + "/HomeGetUserInfo.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public static void getShowRoomAdditionalData(String UserID, String SRoomID, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", UserID);
		params.add("SRoomID", SRoomID);
		String url = AppConfig.iyotvServerUrl + "/ShowRoomAdditionalData.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public void endShowRoom(String userID, String sRoomID, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("SRoomID", sRoomID);
		// Sends the same UserID and SRoomID pair as leaveShowRoom; only the endpoint differs.
		String url = AppConfig.iyotvServerUrl + "/ShowRoomShowEnd.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public void detectShowRoomEnter(String userID, String sRoomUserID, String sRoomID, String sRoomType,
			String videoID, ActivityResponseHandler handler) {
		// Sends the same room and video keys as enterShowRoom, without Intro, to the detection
		// endpoint.
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("SRoomUserID", sRoomUserID);
		params.add("SRoomID", sRoomID);
		params.add("SRoomType", sRoomType);
		params.add("VideoID", videoID);
		String url = AppConfig.iyotvServerUrl + "/ShowRoomEnterDetect.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public void enterShowRoom(String userID, String sRoomUserID, String sRoomID, String sRoomType, String videoID,
			String intro, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("SRoomUserID", sRoomUserID);
		params.add("SRoomID", sRoomID);
		params.add("SRoomType", sRoomType);
		params.add("VideoID", videoID);
		params.add("Intro", intro);
		// Posts through HttpUtil.postWithParams rather than requestWithHttpParams, to the same
		// ShowRoomEnter endpoint that enterShowRoomWithImage uses.
		HttpUtil.postWithParams(AppConfig.iyotvServerUrl + "/ShowRoomEnter.ashx", params, handler);
	}

	public void enterShowRoomWithImage(String userID, String sRoomUserID, String sRoomID, String sRoomType,
			String videoID, String intro, File picfile, RequestCallBack<String> handler) {
		// This RequestParams is the xUtils class, not loopj's, so HttpParams does not add t and
		// auth; both are added by hand below.
		RequestParams xParams = new RequestParams();

		// The timestamp is taken once and used both as the t body field and in authRaw, so the two
		// match.
		String t = DensityUtil2.currentTimestamp();

		xParams.addBodyParameter("t", t);

		xParams.addBodyParameter("UserID", userID);
		xParams.addBodyParameter("SRoomUserID", sRoomUserID);
		xParams.addBodyParameter("SRoomID", sRoomID);
		xParams.addBodyParameter("SRoomType", sRoomType);
		xParams.addBodyParameter("VideoID", videoID);

		xParams.addBodyParameter("Intro", intro);

		// picfile itself must not be null, since getPath is called on it. An empty path only skips
		// the SRoomImage part, and the request is still sent.
		if (!TextUtils.isEmpty(picfile.getPath())) {
			xParams.addBodyParameter("SRoomImage", picfile);
		}

		// The signed text lists the body fields in the order they were added, t first and Intro
		// last. SRoomImage and auth are left out, so the image is not part of the signed input.
		String authRaw = "t=" + t + "&" + "UserID=" + userID + "&" + "SRoomUserID=" + sRoomUserID + "&" + "SRoomID="
				+ sRoomID + "&" + "SRoomType=" + sRoomType + "&" + "VideoID=" + videoID + "&" + "Intro=" + intro;

		xParams.addBodyParameter("auth", SignUtil.calculateAuth(authRaw));

		// A new xUtils HttpUtils is made on each call, and the POST result goes to the
		// RequestCallBack<String> handler, not to an ActivityResponseHandler.
		HttpUtils httpUtils = new HttpUtils();
		String url = AppConfig.iyotvServerUrl + "/ShowRoomEnter.ashx";
		httpUtils.send(HttpMethod.POST, url, xParams, handler);
	}

	public void leaveShowRoom(String userID, String sRoomID, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("SRoomID", sRoomID);
		String url = AppConfig.iyotvServerUrl + "/ShowRoomLeave.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public void startShowPlay(String UserID, String SRoomID, String PlayType, String SRoomWay, String VideoID,
			String SwitchVideo, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", UserID);
		params.add("SRoomID", SRoomID);
		params.add("PlayType", PlayType);
		params.add("SwitchVideo", SwitchVideo);
		params.add("SRoomWay", SRoomWay);
		params.add("VideoID", VideoID);

		String url = AppConfig.iyotvServerUrl + "/ShowRoomShowStart.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

	public void leaveShowPlayRecord(String userID, String sRoomPlayRecordID, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		// Takes a play record ID, sent as SRoomPlayRecordID, rather than the room ID that
		// leaveShowRoom sends.
		params.add("SRoomPlayRecordID", sRoomPlayRecordID);
		String url = AppConfig.iyotvServerUrl + "/ShowRoomPlayRecordLeave.ashx";
		HttpUtil.requestWithHttpParams(url, params, handler);
	}

}
