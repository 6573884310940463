/*
 * Fills the room's playlist with the current video list requested by TelecastStatusHandler,
 * reaching the room through parent.room. A null parse or a network failure shows a toast and stops
 * the swipe refresh. Otherwise, while activityRef still returns the activity, errorid 1 replaces
 * the contents of videoList with troomvideolist and refreshes playlistAdapter. Other ids show
 * errorinfo, or a fixed toast when it is empty.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RoomVideoListHandler extends ActivityResponseHandler<Activity> {
    final TelecastStatusHandler parent;

    RoomVideoListHandler(TelecastStatusHandler telecastStatusHandler, Activity activity) {
        super(activity);
        this.parent = telecastStatusHandler;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        TheStudioRoomModel model = JsonUtil.fromJson(new String(responseBody), TheStudioRoomModel.class);
        if (model == null) {
            ToastUtils.showToast(this.parent.room.context, 2131165359);
            if (this.parent.room.mSwipeRefreshMsgs != null) {
                this.parent.room.mSwipeRefreshMsgs.setRefreshing(false);
            }
        } else if (this.parent.room.activityRef.get() != null) {
            // Only touch the UI while the activity is still alive
            if (model.errorid == 1) {
                // The same videoList object is cleared and refilled rather than replaced, so old
                // and new entries never mix. The size check only skips clear() on an empty list.
                if (this.parent.room.videoList.size() != 0) {
                    this.parent.room.videoList.clear();
                }
                this.parent.room.videoList.addAll(model.troomvideolist);
                this.parent.room.playlistAdapter.notifyDataSetChanged();
            } else if (TextUtils.isEmpty(model.errorinfo)) {
                ToastUtils.showToast(this.parent.room.context, 2131165359);
            } else {
                ToastUtils.showToastText(this.parent.room.context, model.errorinfo);
            }
            // The spinner is stopped for the errorid 1 branch and for the error branches alike.
            if (this.parent.room.mSwipeRefreshMsgs != null) {
                this.parent.room.mSwipeRefreshMsgs.setRefreshing(false);
            }
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
        // A network failure shows the connect-failed text and stops the spinner.
        ToastUtils.showToast(this.parent.room.context, R.string.err_connect_failed);
        if (this.parent.room.mSwipeRefreshMsgs != null) {
            this.parent.room.mSwipeRefreshMsgs.setRefreshing(false);
        }
    }
}
