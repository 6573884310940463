/*
 * Second stage of the guest video list load, started by GuestVideoPlayStatusHandler once the play
 * status is known. A successful response replaces the fragment's videoList with the room's videos
 * and refreshes the adapter. A null parse, or an error without text, shows the room-not-found
 * toast. The handler reaches the fragment through the status handler that created it.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GuestVideoListResponseHandler extends ActivityResponseHandler<Fragment> {
    final GuestVideoPlayStatusHandler statusHandler;

    GuestVideoListResponseHandler(GuestVideoPlayStatusHandler statusHandler, Fragment target) {
        super(target);
        this.statusHandler = statusHandler;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String result = new String(responseBody);
        TheStudioRoomModel theStudioRoomModel = JsonUtil.fromJson(result, TheStudioRoomModel.class);
        if (theStudioRoomModel == null) {
            Toaster.showToast(this.statusHandler.fragment.context, R.string.error_telecast_room_not_exist);
        } else if (this.statusHandler.fragment.selfRef == null) {
            return;
        } else {
            if (theStudioRoomModel.errorid == 1) {
                if (this.statusHandler.fragment.videoList.size() != 0) {
                    this.statusHandler.fragment.videoList.clear();
                }
                // Clearing first makes this a replace, not an append: 5 old entries and 3 new ones
                // leave 3.
                this.statusHandler.fragment.videoList.addAll(theStudioRoomModel.troomvideolist);
                this.statusHandler.fragment.videoAdapter.notifyDataSetChanged();
            } else if (TextUtils.isEmpty(theStudioRoomModel.errorinfo)) {
                Toaster.showToast(this.statusHandler.fragment.context, R.string.error_telecast_room_not_exist);
            }
        }
        if (this.statusHandler.fragment.mSwipeRefreshMsgs != null) {
            this.statusHandler.fragment.mSwipeRefreshMsgs.setRefreshing(false);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toaster.showToast(this.statusHandler.fragment.context, R.string.network_connect_error);
        if (this.statusHandler.fragment.mSwipeRefreshMsgs != null) {
            this.statusHandler.fragment.mSwipeRefreshMsgs.setRefreshing(false);
        }
    }
}
