/*
 * First stage of the guest video list load. It parses the room's play status, stores the current
 * video status in videoIds, then requests the video list. It hands itself to
 * GuestVideoListResponseHandler so that handler can reach the fragment. The refresh indicator is
 * stopped here on every outcome except success, because on success the chained request stops it.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.client.TelecastRoomVideoApi;
import com.minevex.iyobox.model.studioutils.TelecastRoomPlayStatusInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GuestVideoPlayStatusHandler extends ActivityResponseHandler<Fragment> {
    final GuestVideoListFragment fragment;

    GuestVideoPlayStatusHandler(GuestVideoListFragment fragment, Fragment target) {
        super(target);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String result = new String(responseBody);
        TelecastRoomPlayStatusInfoModel telecastRoomPlayStatusInfoModel = JsonUtil.fromJson(result, TelecastRoomPlayStatusInfoModel.class);
        if (telecastRoomPlayStatusInfoModel != null) {
            if (telecastRoomPlayStatusInfoModel.errorid == 1) {
                if (this.fragment.videoIds.size() != 0) {
                    this.fragment.videoIds.clear();
                }
                // After this add, videoIds holds exactly one entry: the video_status of the room's
                // current video.
                this.fragment.videoIds.add(Integer.valueOf(telecastRoomPlayStatusInfoModel.troom_info.troom_video_info.video_status));
                // The list request uses the viewer's user id and troomId, and its handler, not
                // this one, fills the list.
                TelecastRoomVideoApi.getCurrentVideoList(String.valueOf(this.fragment.loginInfo.userinfo.userid), this.fragment.troomId, new GuestVideoListResponseHandler(this, this.fragment));
            } else if (TextUtils.isEmpty(telecastRoomPlayStatusInfoModel.errorinfo)) {
                Toaster.showToast(this.fragment.context, R.string.error_unknown);
            } else {
                Toaster.showToastText(this.fragment.context, telecastRoomPlayStatusInfoModel.errorinfo);
            }
        } else {
            Toaster.showToast(this.fragment.context, R.string.error_telecast_room_not_exist);
        }
        // Example: errorid 1 skips this reset, while errorid 2 or a null model stops the indicator
        // here.
        if ((telecastRoomPlayStatusInfoModel == null || telecastRoomPlayStatusInfoModel.errorid != 1) && this.fragment.mSwipeRefreshMsgs != null) {
            this.fragment.mSwipeRefreshMsgs.setRefreshing(false);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toaster.showToast(this.fragment.context, R.string.network_connect_error);
        // The failure path also clears the refresh indicator here.
        if (this.fragment.mSwipeRefreshMsgs != null) {
            this.fragment.mSwipeRefreshMsgs.setRefreshing(false);
        }
    }
}
