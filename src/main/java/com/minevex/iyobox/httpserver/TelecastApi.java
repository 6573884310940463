/*
 * Static helpers that query telecast-room listings and searches. Each method packs the user id,
 * the paging values and any search text into an HttpParams. It then hands them to
 * HttpUtil.requestWithHttpParams with an .ashx path under AppConfig.iyotvServerUrl, so the reply
 * reaches the caller only through the given handler.
 */
package com.minevex.iyobox.httpserver;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class TelecastApi {


    public static void loadPlayingList(String userId, int pageSize, int pageIndex, ActivityResponseHandler handler) {
        HttpParams params = new HttpParams();
        params.add("UserID", userId);
        // Paging arrives here as int and is turned into text, so a pageSize of 20 is sent as "20";
        // the other three methods take paging as strings and forward them unchanged.
        params.add("PageSize", String.valueOf(pageSize));
        params.add("PageIndex", String.valueOf(pageIndex));
        HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl + "/TelecastRoomShowPlayingList.ashx", params, handler);
    }

    public static void loadUserPage(String userId, String pageSize, String pageIndex, ActivityResponseHandler handler) {
        HttpParams params = new HttpParams();
        params.add("UserID", userId);
        params.add("PageSize", pageSize);
        params.add("PageIndex", pageIndex);
        HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl + "/TelecastRoomShowUserPage.ashx", params, handler);
    }

    public static void searchUser(String userId, String searchName, String pageSize, String pageIndex, ActivityResponseHandler handler) {
        HttpParams params = new HttpParams();
        params.add("UserID", userId);
        // Only this Content value is added with HttpParams.AUTH_TYPE.FALSE; the Content in
        // searchVideoGroupByContent uses the plain two-argument add.
        params.add("Content", searchName, HttpParams.AUTH_TYPE.FALSE);
        params.add("PageSize", pageSize);
        params.add("PageIndex", pageIndex);
        HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl + "/TelecastRoomSearchUser.ashx", params, handler);
    }

    public static void searchVideoGroupByContent(String userId, String query, String pageSize, String pageIndex, ActivityResponseHandler handler){
        HttpParams params = new HttpParams();
        params.add("UserID", userId);
        params.add("Content", query);
        params.add("PageSize", pageSize);
        params.add("PageIndex", pageIndex);
        HttpUtil.requestWithHttpParams(AppConfig.iyotvServerUrl + "/SearchVideoGroupByContent.ashx", params, handler);
    }

}
