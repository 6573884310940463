/*
 * First step in loading the room playlist: it fetches the play status and, on errorid 1, resets
 * playlistIds and asks TelecastRoomVideoApi for the current video list. It chains to
 * RoomVideoListHandler, which takes this handler as its parent. A null parse or a failure shows a
 * toast. Other errorids show a fixed toast, or, when errorinfo is present, show a fixed text and
 * finish the activity. The swipe refresh is stopped on every path.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.client.TelecastRoomVideoApi;
import com.minevex.iyobox.model.studioutils.TelecastRoomPlayStatusInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class TelecastStatusHandler extends ActivityResponseHandler<Activity> {
    final GuestShowPlayRoom room;

    TelecastStatusHandler(GuestShowPlayRoom guestShowPlayRoom, Activity activity) {
        super(activity);
        this.room = guestShowPlayRoom;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        TelecastRoomPlayStatusInfoModel model = JsonUtil.fromJson(new String(responseBody), TelecastRoomPlayStatusInfoModel.class);
        if (model == null) {
            ToastUtils.showToast(this.room.context, 2131165359);
            if (this.room.mSwipeRefreshMsgs != null) {
                this.room.mSwipeRefreshMsgs.setRefreshing(false);
            }
        } else {
            if (model.errorid == 1) {
                // Clearing and then adding leaves playlistIds with exactly one entry, for example
                // [2] for a video_status of 2.
                if (this.room.playlistIds.size() != 0) {
                    this.room.playlistIds.clear();
                }
                this.room.playlistIds.add(Integer.valueOf(model.troom_info.troom_video_info.video_status));
                // The user id is sent as a string along with room.roomId. The room is passed as
                // the handler's Activity.
                TelecastRoomVideoApi.getCurrentVideoList(String.valueOf(this.room.loginInfo.userinfo.userid), this.room.roomId, new RoomVideoListHandler(this, this.room));
            } else {
                if (TextUtils.isEmpty(model.errorinfo)) {
                    ToastUtils.showToast(this.room.context, 2131165452);
                } else {
                    // Any non-empty errorinfo, whatever it says, leads to the fixed text and to
                    // closing the guest activity.
                    ToastUtils.showToastText(this.room.context, "主人关闭了演播室");
                    this.room.finish();
                }
                if (this.room.mSwipeRefreshMsgs != null) {
                    this.room.mSwipeRefreshMsgs.setRefreshing(false);
                }
            }
            // This also runs in the errorid 1 branch, before the video list arrives, and
            // RoomVideoListHandler stops the spinner again when it responds.
            if (this.room.mSwipeRefreshMsgs != null) {
                this.room.mSwipeRefreshMsgs.setRefreshing(false);
            }
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
        ToastUtils.showToast(this.room.context, R.string.err_connect_failed);
        if (this.room.mSwipeRefreshMsgs != null) {
            this.room.mSwipeRefreshMsgs.setRefreshing(false);
        }
    }
}
