/*
 * Sends the telecast-room requests. Each static method builds a new HttpParams from the caller's
 * arguments plus some fixed values, and appends a fixed endpoint path to AppConfig.iyotvServerUrl.
 * It then passes the url, the params and the caller's ActivityResponseHandler to
 * HttpUtil.requestWithHttpParams. No method keeps state or returns a value, so the server's answer
 * reaches the caller only through that handler. The methods share no fields and need no call
 * order. Every value is sent as a String, so the caller must format numeric ids and counts.
 */
package com.minevex.iyobox.httpserver.video;

import com.minevex.iyobox.httpserver.HttpParams;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

/**
 * 电视台API
 */

public class TelecastRoomApi {

    /**
     * 获取当前直播房间视频包信息
     */
    public static void getCurrentVideoGroup(String userId, String telecastRoomId, final ActivityResponseHandler responseHandler) {
        HttpParams params = new HttpParams();
        params.add("UserID", userId);
        params.add("TRoomID", telecastRoomId);

        String url = AppConfig.iyotvServerUrl + "/TelecastRoomVideoGroupCurrent_2_0.ashx";
        HttpUtil.requestWithHttpParams(url, params, responseHandler);

    }

    /**
     * 直播放影厅视频包操作
     */
    public static void operateVideoGroup(String videoGroupId, String userId, String type, String videoId, final ActivityResponseHandler responseHandler) {
        HttpParams params = new HttpParams();
        params.add("UserID", userId);
        params.add("Type", type);
        params.add("VideoGroupID", videoGroupId);
        params.add("VideoID", videoId);

        String url = AppConfig.iyotvServerUrl + "/TelecastRoomVideoGroupOperation_2_0.ashx";
        HttpUtil.requestWithHttpParams(url, params, responseHandler);
    }

    /**
     * 重置或添加电视台
     */
    public static void resetRoom(String roomId, String roomUserId, String roomNumber, String roomName,
                                 String roomPassword, String roomMaxPerson, String code, String ticketNum,
                                 String roomIntro, String pipStatus, String userId, final ActivityResponseHandler responseHandler) {
        HttpParams params = new HttpParams();
        params.add("UserID", userId);
        params.add("TRoomUserID", roomUserId);
        params.add("TRoomID", roomId);
        params.add("TRoomNumber", roomNumber);

        // TRoomName here and TRoomIntro below are the only keys in this class added with the
        // three-argument add and HttpParams.AUTH_TYPE.FALSE. Every other key uses the two-argument
        // form, so keep this difference when adding or moving fields.
        params.add("TRoomName", roomName, HttpParams.AUTH_TYPE.FALSE);
        // TRoomType is always sent as VIDEO, whichever room is being reset or added.
        params.add("TRoomType", "VIDEO");
        // The key names differ from the parameter names: roomPassword goes out as TRoomWay and
        // roomMaxPerson as VisitorLimit.
        params.add("TRoomWay", roomPassword);
        params.add("VisitorLimit", roomMaxPerson);
        params.add("Code", code);
        params.add("TicketNum", ticketNum);
        params.add("TRoomIntro", roomIntro, HttpParams.AUTH_TYPE.FALSE);
        params.add("PipStatus", pipStatus);

        String url = AppConfig.iyotvServerUrl + "/TelecastRoomReSet_2_0.ashx";
        HttpUtil.requestWithHttpParams(url, params, responseHandler);
    }

    /**
     * 获取直播房间视频包列表
     */
    public static void getVideoListByGroup(String videoGroupId, String userId, String pageIndex, final ActivityResponseHandler responseHandler) {
        HttpParams params = new HttpParams();
        params.add("VideoGroupID", videoGroupId);
        params.add("UserID", userId);
        // Order is fixed to ASC and PageSize to 800. Only pageIndex varies, so a caller pages
        // through the list by passing successive index strings.
        params.add("OrderType", "ASC");
        params.add("PageSize", "800");
        params.add("PageIndex", pageIndex);

        String url = AppConfig.iyotvServerUrl + "/VideoListByVideoGroupID_2_0.ashx";
        HttpUtil.requestWithHttpParams(url, params, responseHandler);
    }

    /**
     * 获取电视台附加数据
     */
    public static void getAdditionalData(String userId, String roomId, final ActivityResponseHandler responseHandler) {
        HttpParams params = new HttpParams();
        params.add("UserID", userId);
        params.add("TRoomID", roomId);

        String url = AppConfig.iyotvServerUrl + "/TelecastRoomAdditionalData.ashx";
        HttpUtil.requestWithHttpParams(url, params, responseHandler);
    }

    /**
     * 获取剧情
     */
    public static void getScenario(String roomId, String userId, String videoId, final ActivityResponseHandler responseHandler) {
        HttpParams params = new HttpParams();
        params.add("TRoomID", roomId);
        params.add("UserID", userId);
        params.add("VideoID", videoId);

        String url = AppConfig.iyotvServerUrl + "/TelecastRoomScenario_2_0.ashx";
        HttpUtil.requestWithHttpParams(url, params, responseHandler);
    }

    /**
     * 获取访客列表
     */
    public static void getFansList(String userId, String roomId, final ActivityResponseHandler responseHandler) {
        HttpParams params = new HttpParams();
        params.add("UserID", userId);
        // Type is fixed to TROOM and TroomRecordID to 0 on every call. The room key is spelled
        // TroomID here, unlike TRoomID in the other methods, and is sent exactly as written.
        params.add("Type", "TROOM");
        params.add("TroomRecordID", "0");
        params.add("TroomID", roomId);

        String url = AppConfig.iyotvServerUrl + "/TelecastRoomFansList.ashx";
        HttpUtil.requestWithHttpParams(url, params, responseHandler);
    }
}
