/*
 * Handles the reply that carries another user's homepage data. On errorid 1, it builds one
 * ScroomVideo from the reply's showroom and troom parts, shows or hides the studio view, binds the
 * header and starts a new HisHomepageHandler. A reply that does not parse, carries another errorid
 * or fails on the network changes nothing.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.view.View;

import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForPersonal;
import com.minevex.iyobox.model.thestudio.ScroomVideo;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class HisHomepageResponseHandler extends ActivityResponseHandler<Activity> {
    final HisHomepage homepage;

    HisHomepageResponseHandler(HisHomepage homepage, Activity activity) {
        super(activity);
        this.homepage = homepage;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        homepage.homepageData = JsonUtil.fromJson(new String(responseBody),
                TelecastRoomHomePageForPersonal.class);
        LogUtil.debug("HisHomepage", "initHttpData+response" + new String(responseBody));
        // showroom and troom are read without checks below, so a reply with errorid 1 must include
        // both.
        if (homepage.homepageData != null && homepage.homepageData.errorid == 1) {
            ScroomVideo troomvideo = new ScroomVideo();
            troomvideo.SroomID = homepage.homepageData.showroom.SroomID;
            troomvideo.scroom_VideoID = homepage.homepageData.showroom.VideoID;
            troomvideo.scroom_VideoName = homepage.homepageData.showroom.VideoName;
            troomvideo.SroomPlayState = homepage.homepageData.showroom.SroomPlayState;
            troomvideo.TroomID = homepage.homepageData.troom.TroomID;
            troomvideo.TroomNum = homepage.homepageData.troom.TroomNum;
            troomvideo.TroomUrl = homepage.homepageData.troom.VideoImgUrl;
            troomvideo.troom_VideoID = homepage.homepageData.troom.VideoID;
            troomvideo.troom_VideoName = homepage.homepageData.troom.VideoName;
            troomvideo.TroomPlayState = homepage.homepageData.troom.TroomPlayState;
            // Replaces the list contents, so index 0 is always the entry from the latest reply.
            homepage.scroomVideos.clear();
            homepage.scroomVideos.add(troomvideo);
            if (homepage.scroomVideos != null
                    && (1 == homepage.scroomVideos.get(0).TroomPlayState || 1 == homepage.homepageData.showroom.SroomPlayState)) {
                homepage.studioView
                        .bind(homepage.scroomVideos, homepage.loginModel, homepage.selectedUserId,
                                homepage, homepage.homepageData);
            } else {
                homepage.studioView.setVisibility(View.GONE);
            }
            // The header is bound twice: first with the data and a fixed fallback string, then
            // with the tag list.
            homepage.headerView.bind(homepage.homepageData, "保密");
            homepage.headerView.bind(homepage, homepage.homepageData.taglist);
            // Each successful reply replaces homepage.handler with a fresh handler and sends it
            // message 0.
            homepage.handler = new HisHomepageHandler(homepage, homepage);
            homepage.handler.sendEmptyMessage(0);
        }
    }

    /**
     * A network failure shows nothing and leaves the page as it is.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
