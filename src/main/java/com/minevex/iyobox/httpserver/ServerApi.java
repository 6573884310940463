/*
 * Builds the client's requests to a set of HTTP endpoints and hands each one, with the caller's
 * ActivityResponseHandler, to HttpUtil; no response is read here. Many methods read one timestamp
 * t, sign a key=value string built from their arguments plus t with SignUtil.sign, and append
 * those values, t and the resulting auth to the endpoint path as a query string for
 * HttpUtil.requestWithCallback. Other methods put their arguments in an HttpParams or
 * RequestParams object and pass it to HttpUtil.requestWithHttpParams or HttpUtil.postWithParams.
 * Base URLs come from static AppConfig fields: iyotvServerUrl for most calls, weBossServerUrl for
 * login, registration and third-party phone calls, and smsServerUrl for sendCode and verifyCode,
 * the only two methods that read appKey, appSecret and appPort.
 */
package com.minevex.iyobox.httpserver;

import android.util.Log;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * No method here changes a field, so one instance can serve any number of calls; the four static
 * members need no instance at all.
 */
public class ServerApi {
	private String appKey = "YOUR_APP_KEY"; // 我们应用的appkey
	/**
	 * appSecret is mixed into the signed string in sendCode and verifyCode only, and is never
	 * appended to any URL.
	 */
	private String appSecret = "YOUR_APP_SECRET"; // 我们应用的appsecret
	private String appPort = "1"; // 我们应用的appport

	/**
	 * Read only by clearUserMsg; its leading slash lets it be appended straight to
	 * AppConfig.iyotvServerUrl.
	 */
	private final String clearUserMsgUrl = "/MsgCenterClearUserMsg.ashx";

	public ServerApi() {
	}

	/**
	 * URL-encodes one query value as UTF-8, so "a b+c" becomes "a+b%2Bc". It is used only by
	 * checkCommunityRegister, searchTelecastRoom, verifyCode and sendCode, and each of them still
	 * signs the raw, unencoded value.
	 */
	private static String encodeParam(String value) {
		// A null value is returned as null, which string concatenation then writes into the URL as
		// the four characters null.
		if (value == null) {
			return null;
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	// 购票入口
	public static void getBuyTicketsEntrance(String userId, String videoId, String callbackUrl, String account, String name, ActivityResponseHandler responseHandler) {
		// Static, unlike most endpoints here, so callers need no ServerApi instance. All five
		// arguments go into HttpParams with no signing in this method, and the keys mix UserID and
		// VideoID with lowercase account and name.
		HttpParams params = new HttpParams();
		params.add("UserID", userId);
		params.add("VideoID", videoId);
		params.add("CallbackUrl", callbackUrl);
		params.add("account", account);
		params.add("name", name);
		HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl + "/GetBuyTicketsEntranceEncryption.ashx", params, responseHandler);
	}

	// 记录用户操作
	public static void recordOperation(String userId, String operationName, String operationInfo, ActivityResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		// A single timestamp read feeds both the signed string and the t parameter, so the two
		// always match. The signature covers only DeviceType, UserID and t, not the operation name
		// or info.
		long t = System.currentTimeMillis();
		String auth = SignUtil.sign("DeviceType=1&UserID=" + userId + "&t=" + t);
		String url = AppConfig.iyotvServerUrl + "/OperationRecord4AppBackstage.ashx";
		try {
			// Both arguments arrive percent-encoded and are decoded before being added, so
			// "a%20b+c" becomes "a b c". A malformed escape such as a lone "%", or a null
			// argument, makes decode throw; the catch below prints the trace and no request is
			// sent.
			String name = URLDecoder.decode(operationName, "UTF-8");
			String info = URLDecoder.decode(operationInfo, "UTF-8");
			// DeviceType is fixed at "1" and has to stay equal to the "DeviceType=1" text in the
			// signed string above.
			params.add("DeviceType", "1");
			params.add("OperationInfo", info);
			params.add("OperationName", name);
			params.add("UserID", userId);
			params.add("auth", auth);
			params.add("t", String.valueOf(t));
			HttpUtil.postWithParams(url, params, responseHandler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 上传错误日志
	public static void recordErrorLog(String record, ActivityResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		long t = System.currentTimeMillis();
		// Only the timestamp is signed here, so Record and DeviceType travel outside auth.
		String auth = SignUtil.sign("t=" + t);
		String url = AppConfig.iyotvServerUrl + "/ErrorLogRecord.ashx";
		try {
			// Record is percent-decoded first, as in recordOperation. A malformed or null record
			// throws, the catch below prints it, and nothing is posted.
			String decodedRecord = URLDecoder.decode(record, "UTF-8");
			params.add("auth", auth);
			params.add("t", String.valueOf(t));
			params.add("Record", decodedRecord);
			params.add("DeviceType", "1");
			HttpUtil.postWithParams(url, params, responseHandler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 获取实时房间状态信息
	public void getShowRoomStatus(int userId ,int sRoomUserId,int sRoomId,int sRoomRecordId,int sRoomShowRecordId,ActivityResponseHandler responseHandler){
		// All five ids are ints, so they need no URL escaping. The same t goes into both the
		// signed string and the query.
		long t = System.currentTimeMillis();
		String auth = null;
		// Keys are signed in the order UserID, SRoomUserID, SRoomID, SRoomRecordID,
		// SRoomShowRecordID, t; for example, ids 7, 1, 2, 3, 4 sign
		// "UserID=7&SRoomUserID=1&SRoomID=2&SRoomRecordID=3&SRoomShowRecordID=4&t=T". The query
		// below puts auth before t.
		auth = "UserID=" + userId + "&SRoomUserID=" + sRoomUserId + "&SRoomID=" + sRoomId + "&SRoomRecordID=" + sRoomRecordId + "&SRoomShowRecordID=" + sRoomShowRecordId +  "&t=" + t;		
		auth = SignUtil.sign(auth);
		// The path ends with "?" so the query can be concatenated directly, a pattern repeated by
		// most query-string builders below.
		String url = AppConfig.iyotvServerUrl + "/MsgCenterGetShowRoomStatus.ashx?";
		url = url + "UserID=" + userId + "&SRoomUserID=" + sRoomUserId + "&SRoomID=" + sRoomId + "&SRoomRecordID=" + sRoomRecordId + "&SRoomShowRecordID=" + sRoomShowRecordId + "&auth=" + auth + "&t=" + t;
		HttpUtil.requestWithCallback(url, responseHandler);
	
	}
	
	// 获取推荐的视频列表
		public void getVideoGroupInfoSecond(int userId, String videoGroupType,
				int pageSize, String pageIndex,ActivityResponseHandler responseHandler) {
			
			// videoGroupType and pageIndex are strings appended as-is, so they must need no URL
			// escaping. A null becomes the text null in both the signature and the query.
			long t = System.currentTimeMillis();
			String auth = null;
			auth = "UserID=" + userId + "&VideoGroupType=" + videoGroupType
					+ "&PageSize=" + pageSize + "&PageIndex=" + pageIndex + "&t=" + t;
			
			
			auth = SignUtil.sign(auth);
			// This path is VideoGroupInfoSecondnew with a lowercase n; getVideoGroupInfoSecondNew
			// builds the same signed query against VideoGroupInfoSecondNew.
			String url = AppConfig.iyotvServerUrl+"/VideoGroupInfoSecondnew.ashx?";
			url = url + "UserID=" + userId + "&VideoGroupType=" + videoGroupType
					+ "&PageSize=" + pageSize + "&PageIndex=" + pageIndex + "&t=" + t + "&auth=" + auth;
			Log.i("ServerUtil",""+url);
			Log.i("ServerUtil22",""+url);
			
			HttpUtil.requestWithCallback(url, responseHandler);			
		}

		
		// 获取学校屏幕直播作品列表
				public void getVideoGroupInfoScreen(int userId, String videoGroupType,String classname,
						int pageSize, String pageIndex,ActivityResponseHandler responseHandler) {
					
					long t = System.currentTimeMillis();
					String auth = null;
					// ClassName sits between VideoGroupType and PageSize in the signed string but
					// is left out of the query URL below; it travels only in the RequestParams
					// object.
					auth = "UserID=" + userId + "&VideoGroupType=" + videoGroupType + "&ClassName=" + classname
							+ "&PageSize=" + pageSize + "&PageIndex=" + pageIndex + "&t=" + t;
					
					
					auth = SignUtil.sign(auth);
					String url = AppConfig.iyotvServerUrl+"/VideoGroupInfoSecondScreen.ashx?";
					url = url + "UserID=" + userId + "&VideoGroupType=" + videoGroupType
							+ "&PageSize=" + pageSize + "&PageIndex=" + pageIndex + "&t=" + t + "&auth=" + auth;
					// The URL already carries the signed query, and ClassName is the only entry in
					// this params object.
					RequestParams params = new RequestParams();
					params.add("ClassName", classname);
					Log.i("ServerUtil22",""+url);
					HttpUtil.requestWithHttpParams(url, params, responseHandler);			
				}
		

		
		// 拍照后更新数据库
		public void updatePhotoIndex(RequestParams requestParams, ActivityResponseHandler responseHandler) {
			// The caller builds requestParams entirely; no user id, timestamp or signature is
			// added here before the post.
			String url = AppConfig.iyotvServerUrl + "/UserUplodePhotoUpdatePhotoIndex.ashx";
			HttpUtil.postWithParams(url, requestParams, responseHandler);
		}		
		
		//根据附近直播间.
		public void getNearbyRoomHomePage(String userId, int pageIndex, int pageSize, ActivityResponseHandler responseHandler) {
		
			// The key is spelled Pageindex, with a lowercase i, in both the signed string and the
			// query, so a rename has to touch both.
			long t = System.currentTimeMillis();
			String auth = null;
			auth = "UserID=" + userId + "&Pageindex=" + pageIndex	+ "&PageSize=" + pageSize + "&t=" + t;
			
			
			auth = SignUtil.sign(auth);
			String url = AppConfig.iyotvServerUrl+"/TelecastRoomHomePageForNearbyUser.ashx?";
			// The query order (UserID, auth, Pageindex, PageSize, t) differs from the signed
			// order. For example, userId "42", page 2 and size 10 sign
			// "UserID=42&Pageindex=2&PageSize=10&t=T" whatever the URL order.
			url = url + "UserID=" + userId + "&auth=" + auth + "&Pageindex=" + pageIndex + "&PageSize=" + pageSize + "&t=" + t;
			HttpUtil.requestWithCallback(url, responseHandler);

		}
		
		//根据视频组
				public void getVideoPageInfoByGroup(String userId,int pageIndex, ActivityResponseHandler responseHandler) {
					// Sends only UserID and a PageSize fixed at "5", with no signing in this
					// method.
					HttpParams params= new HttpParams();
					params.add("UserID", userId);
					params.add("PageSize", "5");
					
					String url =  AppConfig.iyotvServerUrl+"/VideoPageInfoByVideoGroup.ashx";
					
					HttpUtil.requestWithHttpParams(url, params, responseHandler);
				}
		
		//主页(UserList)获得所有照片
		public void getAllPhotosByUserId(String userId, ActivityResponseHandler responseHandler) {

			// Delegates to requestByPath, so the request carries only auth, UserID and t.
			requestByPath(userId, "/GetAllPthtoByUserId.ashx", responseHandler);
		}
		
		

		// 获取粉丝列表
		public void getFansByUserId(String userId, String guserId,int pageIndex, int pageSize, ActivityResponseHandler responseHandler) {		
			
			// GuserID, PageIndex and PageSize follow UserID in the same order in the signed string
			// and the query, with auth appended last.
			long t = System.currentTimeMillis();
			String auth = null;
			auth = "UserID=" + userId + "&GuserID=" + guserId + "&PageIndex=" + pageIndex
					+ "&PageSize=" + pageSize + "&t=" + t;
			
			
			auth = SignUtil.sign(auth);
			String url = AppConfig.iyotvServerUrl+"/GETFANSBY_USERID.ashx?";
			url = url + "UserID=" + userId + "&GuserID=" + guserId + "&PageIndex=" + pageIndex
					+ "&PageSize=" + pageSize + "&t=" + t + "&auth=" + auth;
			HttpUtil.requestWithCallback(url, responseHandler);			
		}
		
		
		
		
		//赠送某主播礼物
		public void sendShowRoomGift(String userID,String GiftKey,int GiftCount,String sRoomID, ActivityResponseHandler responseHandler) {
			
			// GiftCount is an int, but GiftKey and sRoomID are strings appended unescaped, so
			// callers must pass values that need no URL escaping.
			long t = System.currentTimeMillis();
			String auth = null;
			auth = "UserID=" + userID + "&GiftKey=" + GiftKey + "&GiftCount=" + GiftCount
					+ "&SRoomID=" + sRoomID + "&t=" + t;
			
			
			auth = SignUtil.sign(auth);
			String url = AppConfig.iyotvServerUrl+"/SendGiftInShowRoom.ashx?";
			url = url + "UserID=" + userID + "&GiftKey=" + GiftKey + "&GiftCount=" + GiftCount + "&SRoomID=" + sRoomID + "&t=" + t + "&auth=" +auth;
			Log.i("url---",url);
			HttpUtil.requestWithCallback(url, responseHandler);			
		
			
		}		
		
		
		

		// 轮询创建视频的room状态
		public void getShowRoomPlayStatus(String userID,String sRoomID ,ActivityResponseHandler responseHandler) {
			
			// Sends SRoomID and UserID through HttpParams; no timestamp or signature is built
			// here.
			Log.i("ShowRoomPlayStatusInfo","ShowRoomPlayStatusInfo");
			String url = AppConfig.iyotvServerUrl + "/ShowRoomPlayStatusInfo.ashx";
			HttpParams params = new HttpParams();
			params.add("SRoomID", sRoomID);
			params.add("UserID", userID);
			
			HttpUtil.requestWithHttpParams(url, params, responseHandler);		
		}
		
		//查询所有作品详细信息
		public void getUserAllWorkInfo(String userId, String tUserId,  String pUserId, int pageSize, int page,ActivityResponseHandler responseHandler) {
			
			// page is sent under the key PageIndex, and tUserId and pUserId become TargetUserID
			// and TargetPUserID, in the same order in the signature and the query.
			long t = System.currentTimeMillis();
			String auth = null;
			auth = "UserID=" + userId + "&TargetUserID=" + tUserId + "&TargetPUserID=" + pUserId
					+ "&PageSize=" + pageSize + "&PageIndex=" + page + "&t=" + t;
			
			
			auth = SignUtil.sign(auth);
			String url = AppConfig.iyotvServerUrl+"/UserAllWorkInfo.ashx?";
			url = url + "UserID=" + userId + "&TargetUserID=" + tUserId + "&TargetPUserID=" + pUserId
					+ "&PageSize=" + pageSize + "&PageIndex=" + page + "&t=" + t + "&auth=" + auth;
			Log.i("url-----",url);
			HttpUtil.requestWithCallback(url, responseHandler);			
			
		}

		
		//屏蔽标签
		public void updateTagStatus( String userId,String status,String tagId,ActivityResponseHandler responseHandler ) {
				
			// Builds exactly the same signed query to UPDATETAGSTATUS.ashx as updateUserTag, with
			// auth placed last.
			long t = System.currentTimeMillis();
			String auth = null;
			auth = "UserID=" + userId + "&Status=" + status + "&TagID=" + tagId + "&t=" + t;
			
			
			auth = SignUtil.sign(auth);
			String url = AppConfig.iyotvServerUrl+"/UPDATETAGSTATUS.ashx?";
			url = url + "UserID=" + userId + "&Status=" + status + "&TagID=" + tagId + "&t=" + t + "&auth=" + auth;
			HttpUtil.requestWithCallback(url, responseHandler);			
			
		}
		
		//获取实时房间点赞和打赏数量信息
		public void getRoomStatistics( String userId,String type,String roomId,String roomPlayRecordId,ActivityResponseHandler responseHandler) {
				
			// Signed and queried in one order: UserID, Type, SRoomID, SRoomPlayRecordID, t, with
			// roomId sent as SRoomID. getRoomPlayInfo sends the same four keys, unsigned, through
			// HttpParams to a different endpoint.
			long t = System.currentTimeMillis();
			String auth = null;
			auth = "UserID=" + userId + "&Type=" + type + "&SRoomID=" + roomId + "&SRoomPlayRecordID=" + roomPlayRecordId + "&t=" + t;
			
			
			auth = SignUtil.sign(auth);
			String url = AppConfig.iyotvServerUrl+"/GetRoomStatistics.ashx?";
			url = url + "UserID=" + userId + "&Type=" + type + "&SRoomID=" + roomId + "&SRoomPlayRecordID=" + roomPlayRecordId + "&t=" + t
					+ "&auth=" + auth;
			Log.i("url----",url);
			HttpUtil.requestWithCallback(url, responseHandler);			
			
		}
		
		public void communityLogin(String phone, String password, String longitude, String latitude, String version,ActivityResponseHandler responseHandler){
			// Login goes to weBossServerUrl rather than iyotvServerUrl. Besides the caller's
			// fields, it attaches device details read from static AppConfig fields, and whatever
			// values those fields hold at call time are sent.
			String url = AppConfig.weBossServerUrl + "/CommunityLiveLogin.ashx";
			HttpParams params = new HttpParams();
			
			params.add("Phone", phone);
			params.add("Password", password);
			// PlatformID is always an empty string here, while checkCommunityRegister fixes it at
			// 1.
			params.add("PlatformID","");
			params.add("Longitude", longitude);			
			params.add("Latitude", latitude);
			params.add("Version", version);
			params.add("IMEI", AppConfig.imei);
			params.add("MacAddr", AppConfig.macAddress);
			params.add("DeviceModel", AppConfig.deviceModel);
			params.add("OSVersion", AppConfig.osVersion);
			
			// Every call to this method writes the MAC address and IMEI through LogUtil.
			LogUtil.log("ServerUtil", "APP_MAC_ADRESS=" + AppConfig.macAddress);
			LogUtil.log("ServerUtil", "APP_IMEI=" + AppConfig.imei);
			
			HttpUtil.requestWithHttpParams(url, params, responseHandler);
		}
		
		//主播更新手机端状态
		public void updateShowRoomPlayStatus(String userId, String roomId, String action,String isDrag,String dragTime,String videoLength, ActivityResponseHandler responseHandler){			
			// action travels as VideoStatus and dragTime as DragPlayTime. All six values go into
			// HttpParams as given, with no signing in this method.
			String url = AppConfig.iyotvServerUrl + "/ShowRoomPlayStatusUpdate.ashx";
			HttpParams params = new HttpParams();
			
			params.add("SRoomID", roomId);
			params.add("UserID", userId);
			params.add("VideoStatus", action);
			params.add("IsDrag", isDrag);
			params.add("DragPlayTime", dragTime);			
			params.add("VideoLength", videoLength);
			HttpUtil.requestWithHttpParams(url, params, responseHandler);
		}
		
		
		// 获取推荐的视频列表
		public void getVideoGroupInfoSecondNew(int userId, String videoGroupType,
				int pageSize, String pageIndex,ActivityResponseHandler responseHandler) {
			
			// Same parameters, signing order and query layout as getVideoGroupInfoSecond; only the
			// endpoint path differs.
			long t = System.currentTimeMillis();
			String auth = null;
			auth = "UserID=" + userId + "&VideoGroupType=" + videoGroupType
					+ "&PageSize=" + pageSize + "&PageIndex=" + pageIndex + "&t=" + t;
			
			
			auth = SignUtil.sign(auth);
			String url = AppConfig.iyotvServerUrl+"/VideoGroupInfoSecondNew.ashx?";
			url = url + "UserID=" + userId + "&VideoGroupType=" + videoGroupType
					+ "&PageSize=" + pageSize + "&PageIndex=" + pageIndex + "&t=" + t + "&auth=" + auth;
			Log.i("ServerUtil",""+url);
			Log.i("ServerUtil22",""+url);
			
			HttpUtil.requestWithCallback(url, responseHandler);			
		}
		
		// 获取个人的视频列表
		public void getUserVideoListCurrent(String userId,int pageSize,ActivityResponseHandler responseHandler) {
			
			// Only UserID is put into HttpParams.
			String url = AppConfig.iyotvServerUrl + "/UserVideoListCurrent.ashx";
			
			HttpParams params = new HttpParams();
			params.add("UserID", userId);			
			Log.i("getCreateStudioRoom", "getCreateStudioRoom2:" + url);
			
			HttpUtil.requestWithHttpParams(url, params, responseHandler);	
		}
		
		//发现 获得所有标签
		public void getAllTags(String userId,ActivityResponseHandler responseHandler){
			
			// The smallest signed form: only UserID and t are signed, and the URL repeats them
			// followed by auth.
			long t = System.currentTimeMillis();
			String auth = null;
			auth = "UserID=" + userId + "&t=" + t;			
			auth = SignUtil.sign(auth);
			String url = AppConfig.iyotvServerUrl + "/GETALLTAGS_BYUSERID.ashx?";
			url = url + "UserID=" + userId + "&t=" + t + "&auth=" + auth;
			HttpUtil.requestWithCallback(url, responseHandler);
		
		}

		// 选中/取消/删除标签 (Status S0A selected, S0C cleared, S0E delete)
		public void updateUserTag(String userId, String status, String tagId, ActivityResponseHandler responseHandler) {
			// Status, userId and tagId are appended unescaped, so the signed text and the text
			// sent are identical.
			long t = System.currentTimeMillis();
			String auth = SignUtil.sign("UserID=" + userId + "&Status=" + status + "&TagID=" + tagId + "&t=" + t);
			String url = AppConfig.iyotvServerUrl + "/UPDATETAGSTATUS.ashx?UserID=" + userId + "&Status=" + status
					+ "&TagID=" + tagId + "&t=" + t + "&auth=" + auth;
			HttpUtil.requestWithCallback(url, responseHandler);
		}
		
		
		//赠送某主播录像打赏礼物.
		public void sendShowRoomRecordGift(String userID,String GiftKey,int GiftCount,String sRoomPlayRecordId, ActivityResponseHandler responseHandler) {
			
			// Mirrors sendShowRoomGift for a play record: SRoomPlayRecordID replaces SRoomID in
			// both the signed string and the query.
			long t = System.currentTimeMillis();
			String auth = null;
			auth = "UserID=" + userID + "&GiftKey=" + GiftKey + "&GiftCount=" + GiftCount
					+ "&SRoomPlayRecordID=" + sRoomPlayRecordId + "&t=" + t;
			
			
			auth = SignUtil.sign(auth);
			String url = AppConfig.iyotvServerUrl+"/SendGiftInShowRoomRecord.ashx?";
			url = url + "UserID=" + userID + "&GiftKey=" + GiftKey + "&GiftCount=" + GiftCount + "&SRoomPlayRecordID=" + sRoomPlayRecordId + "&t=" + t + "&auth=" +auth;
			
			HttpUtil.requestWithCallback(url, responseHandler);			
		
		}
		
		/**
		 * Shared helper for endpoints that need only a user id. path must start with "/" and carry
		 * no query of its own, since "?auth=" is appended right after it. For example, path
		 * "/X.ashx" and userId "42" give base + "/X.ashx?auth=A&UserID=42&t=T", where A signs
		 * "UserID=42&t=T".
		 */
		public void requestByPath(String userId, String path, ActivityResponseHandler responseHandler) {
			long t = System.currentTimeMillis();
			String auth = "UserID=" + userId + "&t=" + t;
			auth = SignUtil.sign(auth);
			String url = AppConfig.iyotvServerUrl + path + "?auth=" + auth + "&UserID=" + userId + "&t=" + t;
			HttpUtil.requestWithCallback(url, responseHandler);	
		}
		
		// 消息删除 删除作者发给收件用户的某个消息
		public void deleteUserMsg(String userId, String type, String id, ActivityResponseHandler responseHandler) {
			// type goes out as Source and id as SrcID, with nothing signed in this method.
			HttpParams params = new HttpParams();
			params.add("UserID", userId);
			params.add("Source", type);
			params.add("SrcID", id);			
			HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl + "/MsgCenterDelUserMsg.ashx", params, responseHandler);
		}
		
		
		public void getRoomPlayInfo( String userId,String type,String roomId,String roomPlayRecordId, ActivityResponseHandler responseHandler){
			
			HttpParams params = new HttpParams();
			params.add("UserID", userId);
			params.add("Type", type);
			params.add("SRoomID", roomId);
			params.add("SRoomPlayRecordID", roomPlayRecordId);
			
			HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl + "/GetRoomPlayInfo.ashx", params, responseHandler);
		}
		
		
		public void bindThirdPartyPhone(String platformName, String platformUid, String phone,
				String password, String verifyCode, String platformId, ActivityResponseHandler responseHandler) {
			// The password argument is sent under the key NewPassword; all six values go through
			// HttpParams as given.
			HttpParams params = new HttpParams();
			params.add("TP_Platform_Name", platformName);
			params.add("TP_Platform_UID", platformUid);
			params.add("Phone", phone);
			params.add("NewPassword", password);
			params.add("VerifyCode", verifyCode);
			params.add("PlatformID", platformId);
			HttpUtil.requestWithHttpParams(AppConfig.weBossServerUrl + "/CommunityBundledPhoneForThirdParty.ashx", params, responseHandler);
		}
		
		public void clearUserMsg(String useId, ActivityResponseHandler responseHandler) {
			// The endpoint path comes from the clearUserMsgUrl field rather than an inline
			// literal.
			HttpParams params = new HttpParams();
			params.add("UserID", useId);
			HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl + clearUserMsgUrl, params, responseHandler);
		}		
		

		public void checkCommunityRegister(String phone, String verifyCode, ActivityResponseHandler responseHandler) {

			// The signature uses the raw phone and verifyCode, while the URL carries their
			// encodeParam forms. For example, phone "+86 1" is signed as "+86 1" but sent as
			// "%2B86+1", which standard query decoding turns back into the signed text.
			long t = System.currentTimeMillis();			
			// PlatformID is the literal 1 in both the signature and the URL, so callers cannot
			// change it.
			String auth = SignUtil.sign("Phone=" + phone + "&VerifyCode=" + verifyCode + "&PlatformID=1&t=" + t);
			String url = AppConfig.weBossServerUrl + "/CommunityLiveWhetherRegister.ashx?Phone=" + encodeParam(phone) + "&VerifyCode=" + encodeParam(verifyCode) + "&PlatformID=1&t=" + t + "&auth=" + auth;
			
		
			
			HttpUtil.requestWithCallback(url, responseHandler);			
		}
		
		public void pageUserMsg(String userId, String pageIndex, String pageSize, ActivityResponseHandler responseHandler) {
			// PageIndex and PageSize arrive as strings and are passed on without parsing or range
			// checks here.
			HttpParams params = new HttpParams();
			params.add("UserID", userId);
			params.add("PageIndex", pageIndex);
			params.add("PageSize", pageSize);			
			HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl + "/MsgCenterPageUserMsg.ashx", params, responseHandler);			
		}
		
		public void searchTelecastRoom(String userid, String flags, String pagesize, String pageindex, ActivityResponseHandler responseHandler) {
			
			// 搜索内容不参与签名
			long t = System.currentTimeMillis();			
			// All four query values are encoded, while the signed string holds raw userid,
			// pagesize and pageindex. For plain digits both forms agree; for example, "10" stays
			// "10".
			String auth = SignUtil.sign( "UserID=" + userid + "&PageSize=" + pagesize + "&PageIndex=" + pageindex +  "&t=" + t);
			String url = AppConfig.iyotvServerUrl +"/SearchTelecastRoom.ashx?UserID=" + encodeParam(userid) + "&SearchContent=" + encodeParam(flags) + "&PageSize=" + encodeParam(pagesize) +  "&PageIndex=" + encodeParam(pageindex) + "&t=" + t + "&auth=" + auth;
			
			HttpUtil.requestWithCallback(url, responseHandler);	
		}
		
		
		
		// 获取粉丝列表
		public void getFansByRoomId(String userId, String guserId, String pageIndex, String pageSize,String roomId, ActivityResponseHandler responseHandler) {
			
			// Like getFansByUserId, but the paging values are strings and RoomID comes before t in
			// both the signed string and the query.
			long t = System.currentTimeMillis();
			String auth = null;
			auth = "UserID=" + userId + "&GuserID=" + guserId + "&PageIndex=" + pageIndex + "&PageSize=" + pageSize + "&RoomID=" + roomId +  "&t=" + t;
			
			
			auth = SignUtil.sign(auth);
			String url = AppConfig.iyotvServerUrl+"/GetFansByRoomID.ashx?";
			url = url + "UserID=" + userId + "&GuserID=" + guserId + "&PageIndex=" + pageIndex	+ "&PageSize=" + pageSize + "&RoomID=" + roomId + "&t=" + t + "&auth=" + auth;
			
			Log.i("url---",url);
			HttpUtil.requestWithCallback(url, responseHandler);			
		}
		
		 //	消息中心获取个人新消息计数
		public void getNewMsgCount(String userId, ActivityResponseHandler responseHandler) {
			// Sends only UserID, unsigned in this method.
			HttpParams params = new HttpParams();
			params.add("UserID", userId);
			HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl + "/MsgCenterNewUserMsgCount.ashx", params, responseHandler);
		}	

	public void verifyCode(String phone, String verify, ActivityResponseHandler responseHandler) {
		long t = System.currentTimeMillis();
		String auth = null;
		// Keys in the signed string run alphabetically (appkey, appport, appsecret, codeval,
		// phone, t). appsecret is included here but left out of the URL below, and verify and
		// phone are signed raw but sent through encodeParam.
		auth = "appkey=" + appKey + "&appport=" + appPort + "&appsecret=" + appSecret + "&codeval=" + verify + "&phone=" + phone + "&t=" + t;		
		auth = SignUtil.sign(auth);			
		
		// smsServerUrl is used only by this method and sendCode.
		String url = AppConfig.smsServerUrl + "/CodeVerify.ashx?";
		url = url + "appkey=" + appKey + "&appport=" + appPort + "&codeval=" + encodeParam(verify) + "&phone=" + encodeParam(phone) + "&t=" + t + "&auth=" +auth;
		
		HttpUtil.requestWithCallback(url, responseHandler);
	}

	public void sendCode(String phone, ActivityResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		
		// appkey=xxx&appport=xx & appsecret = xx & phone = xxx & t=xxx
		long t = System.currentTimeMillis();
		String auth = null;		
		// Signs appkey, appport, appsecret, phone and t in that order. The query then drops
		// appsecret and carries phone in its encodeParam form.
		auth = "appkey=" + appKey + "&appport=" + appPort + "&appsecret=" + appSecret + "&phone=" + phone + "&t=" + t;		
		auth = SignUtil.sign(auth);		
		String url = AppConfig.smsServerUrl + "/CodeSend.ashx?";
		String encodedPhone = encodeParam(phone);
		url = url + "appkey=" + appKey + "&appport=" + appPort + "&phone=" + encodedPhone + "&t=" + t + "&auth=" +auth;		
		
		Log.i("phone",phone);
		// 发送验证码
		HttpUtil.requestWithCallback(url, responseHandler);
	}

	public void insertLocation(String userId, String lat, String lng, ActivityResponseHandler responseHandler) {
		// lat and lng are appended as given. The query puts auth right after UserID, while the
		// signed order is UserID, Lat, Lng, t.
		long t = System.currentTimeMillis();
		String auth = null;		
		auth = "UserID=" + userId + "&Lat=" + lat + "&Lng=" + lng + "&t=" + t;		
		auth = SignUtil.sign(auth);		
		String url = AppConfig.iyotvServerUrl + "/INSERT_LOCATION.ashx?";
		url = url + "UserID=" + userId + "&auth=" + auth + "&Lat=" + lat + "&Lng=" + lng + "&t=" + t;		
		
		
		HttpUtil.requestWithCallback(url, responseHandler);
	}
	
	// 获取视频分组里面的视频列表
	
	public void getVideoListByGroupId(String videoId, String userId,String pageSize,String pageIndex, ActivityResponseHandler responseHandler) {
		// The signed string and the query share the order UserID, VideoID, PageSize, PageIndex, t,
		// with auth appended last.
		long t = System.currentTimeMillis();			
		String auth = SignUtil.sign( "UserID=" + userId + "&VideoID=" + videoId +  "&PageSize=" + pageSize + "&PageIndex=" + pageIndex + "&t=" + t);
		
		String url = AppConfig.iyotvServerUrl +"/VideoListByVideoGroupID.ashx?UserID=" + userId + "&VideoID=" + videoId +  "&PageSize=" + pageSize + "&PageIndex=" + pageIndex + "&t=" + t + "&auth=" + auth;
		Log.i("url---",url);
		HttpUtil.requestWithCallback(url, responseHandler);	
		
	}
	
	//获取视频分组
	
	public void getVideoPageInfo(String userId, ActivityResponseHandler responseHandler) {
	
		// Signs only UserID and t, the same shape as getAllTags, getHomePageForMyAssets and
		// getUserGift; only the endpoint differs.
		long t = System.currentTimeMillis();				
		
		String auth = null;
		auth = "UserID=" + userId + "&t=" + t;
		auth = SignUtil.sign(auth);
		String url = AppConfig.iyotvServerUrl+"/VideoPageInfo.ashx?";
		url = url + "UserID=" + userId + "&t=" + t + "&auth=" + auth;
		HttpUtil.requestWithCallback(url, responseHandler);
	
	}
	
	//获取单个房间内送礼的用户信息
	public void getShowRoomCurrentGiftInfo(String userid, String flags,  ActivityResponseHandler responseHandler) {
		
		// The flags argument is sent as SRoomID in both the signed string and the query.
		long t = System.currentTimeMillis();
		String auth = null;
		auth = "UserID=" + userid + "&SRoomID=" + flags +  "&t=" + t;
		
		
		auth = SignUtil.sign(auth);
		String url = AppConfig.iyotvServerUrl+"/SendGiftInShowRoomCurrentInfo.ashx?";
		url = url + "UserID=" + userid + "&SRoomID=" + flags + "&t=" + t + "&auth=" + auth;
		HttpUtil.requestWithCallback(url, responseHandler);			
	}
	
	
	//手机号第三方平台
	public void verifyPhoneThirdParty(String platformName, String platformUid, String phone, String platformId,ActivityResponseHandler responseHandler){		
		// Uses the same TP_Platform_Name, TP_Platform_UID, Phone and PlatformID keys as
		// bindThirdPartyPhone, without the password and verification code.
		String url =  AppConfig.weBossServerUrl + "/CommunityVerifyPhoneForThirdParty.ashx";
		HttpParams params = new HttpParams();
		params.add("TP_Platform_Name", platformName);
		params.add("TP_Platform_UID", platformUid);
		params.add("Phone", phone);
		params.add("PlatformID", platformId);
		
		HttpUtil.requestWithHttpParams(url, params, responseHandler);
	}
	
	
	//主播直播中呼叫用户
	
	public void pushShowRoomCallUser(String userid, String flags,  ActivityResponseHandler responseHandler) {
		
		// Builds the same signed UserID, SRoomID, t query as getShowRoomCurrentGiftInfo, again
		// with flags as SRoomID; only the endpoint differs.
		long t = System.currentTimeMillis();
		String auth = null;
		auth = "UserID=" + userid + "&SRoomID=" + flags +  "&t=" + t;
		
		
		auth = SignUtil.sign(auth);
		String url = AppConfig.iyotvServerUrl+"/PushShowRoomCallUser.ashx?";
		url = url + "UserID=" + userid + "&SRoomID=" + flags +  "&t=" + t + "&auth=" + auth;
		HttpUtil.requestWithCallback(url, responseHandler);	
		
	}
	
	//主播录制进度添加视频
	
	public void addOrDeleteTelecastVideo(String userID, String type,String videos,ActivityResponseHandler responseHandler ){
		
		// type and videos go out unchanged under Type and Videos, so any packing of several videos
		// into one string is the caller's job.
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("Type", type);
		
		params.add("Videos", videos);
		
		HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl + "/TelecastRoomAddOrDeleteVideo.ashx", params, responseHandler);
	}
	
	//添加视频
	public void addOrDeleteTelecastVideoAlt(String userID, String videoID,String url,ActivityResponseHandler responseHandler ){
		
		// Same endpoint and the same three keys as addOrDeleteTelecastVideo; videoID fills Type
		// and url fills Videos.
		HttpParams params = new HttpParams();
		params.add("UserID", userID);
		params.add("Type", videoID);
		
		params.add("Videos", url);
		
		HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl + "/TelecastRoomAddOrDeleteVideo.ashx", params, responseHandler);
	}
	
	
	/*******
	 * 机构认领处理
	 * ****/
	
	public void professionalClaim(String userId,String pUserId,ActivityResponseHandler responseHandler){
		String url = AppConfig.iyotvServerUrl + "/ProfessionalClaim.ashx";
		HttpParams params = new HttpParams();
		params.add("UserID", userId);
		params.add("PUserID", pUserId);
		// RequestIntro is always an empty string, and it is the only HttpParams.add call in these
		// classes made with a third argument, HttpParams.AUTH_TYPE.FALSE.
		params.add("RequestIntro", "", HttpParams.AUTH_TYPE.FALSE);
		HttpUtil.requestWithHttpParams(url, params, responseHandler);
	}
	
	//获取主页的图片
	
	public void getHomePageForMyAssets(String userId,ActivityResponseHandler responseHandler){
		long t = System.currentTimeMillis();
		String auth = null;
		auth = "UserID=" + userId +  "&t=" + t;
		
		
		auth = SignUtil.sign(auth);
		String url = AppConfig.iyotvServerUrl+"/TelecastRoomHomePageForMyAssets.ashx?";
		url = url + "UserID=" + userId + "&t=" + t + "&auth=" + auth;
		Log.i("url---",url);
		HttpUtil.requestWithCallback(url, responseHandler);	
	}
	
	
	//获取充值列表
	
	public void getRechargeGoodList(String userId, String deviceType,ActivityResponseHandler responseHandler) {		
		// Keys here start in lowercase (userID, deviceType), unlike the UserID used elsewhere.
		HttpParams params = new HttpParams();
		params.add("userID", userId);
		params.add("deviceType", deviceType);
		
		HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl +"/RechargeGoodList.ashx", params, responseHandler);		
	}
	
	
	
	
	//获取我的礼物
	public void getUserGift( String userId,ActivityResponseHandler responseHandler){
		
		long t = System.currentTimeMillis();
		String auth = null;
		auth = "UserID=" + userId + "&t=" + t;
		auth = SignUtil.sign(auth);
		String url = AppConfig.iyotvServerUrl+"/UserGift.ashx?";
		url = url + "UserID=" + userId + "&t=" + t + "&auth=" + auth;
		HttpUtil.requestWithCallback(url, responseHandler);	
	} 
	
	
	//赠送系统礼物给用户
	public void sendGiftToLoginUser(String userId,ActivityResponseHandler responseHandler){
		
		// Sends only UserID; no gift or count is chosen on the client.
		HttpParams params = new HttpParams();
		params.add("UserID", userId);
		HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl + "/SendGiftToLoginUser.ashx", params, responseHandler);
	}
	
	//获取用户的收藏
	
	public void getFavoriteVideoList(String userId, ActivityResponseHandler responseHandler) {
	
		// Sends only UserID through HttpParams, with no paging keys.
		HttpParams params = new HttpParams();
		
		params.add("UserID", userId);
		HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl + "/FavoriteVideoList.ashx", params, responseHandler);
	
	}
}
