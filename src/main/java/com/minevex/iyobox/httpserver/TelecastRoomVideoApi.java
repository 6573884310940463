/*
 * Sends an add-or-delete request for a telecast room's videos. The user id, the operation type and
 * the video list, passed as one string, go as parameters to TelecastRoomAddOrDeleteVideo.ashx
 * under AppConfig.iyotvServerUrl, and the reply is delivered to the handler.
 */
package com.minevex.iyobox.httpserver;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class TelecastRoomVideoApi {

    /**
     * 添加或删除视频
     */
    public void addOrDeleteVideo(String userId, String type, String videos, ActivityResponseHandler handler) {
        String signContent = "UserID=" + userId + "&Type=" + type + "&t=" + System.currentTimeMillis() + "&Videos=" + videos;
        SignUtil.sign(signContent);

        String url = AppConfig.iyotvServerUrl + "/TelecastRoomAddOrDeleteVideo.ashx";
        HttpParams params = new HttpParams();
        params.add("UserID", userId);
        params.add("Type", type);
        params.add("Videos", videos);
        HttpUtil.requestWithHttpParams(url, params, handler);
    }

}
