/*
 * Handles the video-list fragment's play-status response. On error id 1 it replaces the fragment's
 * video-state list with the single current video status. It then requests the room's current video
 * list using the logged-in user id and room id, with VideoCountResponseHandler as the next step.
 * Other error ids show the server's error text when present or else a load-failed toast; an
 * unparseable body shows a different fixed toast.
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

class PlayStatusResponseHandler extends ActivityResponseHandler<Fragment> {
    final HosterVideoListFragment fragment;

    PlayStatusResponseHandler(HosterVideoListFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] data, Throwable error) {
        Toaster.showToast(fragment.context, R.string.load_failed);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] data) {
        TelecastRoomPlayStatusInfoModel telecastRoomPlayStatusInfoModel = JsonUtil.fromJson(new String(data), TelecastRoomPlayStatusInfoModel.class);

        if (telecastRoomPlayStatusInfoModel != null) {
            if (telecastRoomPlayStatusInfoModel.errorid == 1) {

                // Emptied before adding, so afterwards the list holds exactly one status.
                if (fragment.videoStates.size() != 0) {
                    fragment.videoStates.clear();
                }
                fragment.videoStates.add(Integer.valueOf(telecastRoomPlayStatusInfoModel.troom_info.troom_video_info.video_status));
                // This handler is passed on so the next step reaches the same fragment through it.
                TelecastRoomVideoApi.getCurrentVideoList(String.valueOf(fragment.appGlobal.userinfo.userid), fragment.troomId, new VideoCountResponseHandler(this, fragment));
            } else if (TextUtils.isEmpty(telecastRoomPlayStatusInfoModel.errorinfo)) {
                Toaster.showToast(fragment.context, R.string.load_failed);
            } else {
                Toaster.showToastText(fragment.context, telecastRoomPlayStatusInfoModel.errorinfo);
            }
        } else {
            Toaster.showToast(fragment.context, 2131165359);
        }
    }
}
