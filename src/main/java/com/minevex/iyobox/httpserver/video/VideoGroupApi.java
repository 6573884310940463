/*
 * Requests one video group's detail. userId and groupId are sent as UserID and VideoGroupID to the
 * VideoGroupDetail_2_0.ashx path under AppConfig.iyotvServerUrl. The method returns nothing, so
 * the reply reaches the caller only through responseHandler.
 */
package com.minevex.iyobox.httpserver.video;

import com.minevex.iyobox.httpserver.HttpParams;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

/**
 * 视频组API
 */

public class VideoGroupApi {

    /**
     * 获取视频组详情
     */
    public static void getVideoGroupDetail(String userId, String groupId, final ActivityResponseHandler responseHandler) {
        HttpParams params = new HttpParams();
        params.add("UserID", userId);
        params.add("VideoGroupID", groupId);

        String url = AppConfig.iyotvServerUrl + "/VideoGroupDetail_2_0.ashx";
        HttpUtil.requestWithHttpParams(url, params, responseHandler);
    }

}
