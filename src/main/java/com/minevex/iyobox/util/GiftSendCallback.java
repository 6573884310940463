/*
 * Video-source callback that, once a studio video source is loaded, requests the current video
 * list for the logged-in user and the given video id; a failure does nothing.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.httpserver.client.TelecastRoomVideoApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.studioutils.GetStudioVideoSourceModel;

class GiftSendCallback implements VideoSourceCallback {
    final VideoSender videoSender;
    final LoginGetInfoModel loginModel;
    final String videoId;
    final Context context;

    GiftSendCallback(VideoSender videoSender, LoginGetInfoModel loginModel, String videoId, Context context) {
        this.videoSender = videoSender;
        this.loginModel = loginModel;
        this.videoId = videoId;
        this.context = context;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onVideoSourceLoaded(GetStudioVideoSourceModel.TroomVideoInfoEntity result) {
        // Only the user id from loginModel and the stored videoId go into the request; the reply
        // is handled by TheStudioRoomCallback built on this object and the context.
        TelecastRoomVideoApi.getCurrentVideoList(String.valueOf(loginModel.userinfo.userid), videoId, new TheStudioRoomCallback(this, context));
    }
}
