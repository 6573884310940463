/*
 * Handles the reply to a leave-room request. Errorid 1 posts a ListItem of type 1 on the event
 * bus. Any other id shows tip_error_content followed by the id. A reply that fails to parse does
 * nothing. A network failure shows the timeout toast and posts no event, so type 1 signals only a
 * successful leave.
 */
package com.minevex.iyobox.activity.playRoom;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.ListItem;
import com.minevex.iyobox.model.room.ShowRoomLeaveEntity;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RoomLeaveResponseHandler extends ActivityResponseHandler<Activity> {
    final PlayerActivity activity;

    RoomLeaveResponseHandler(PlayerActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        ShowRoomLeaveEntity enterEntity = JsonUtil.fromJson(new String(response), ShowRoomLeaveEntity.class);
        if (enterEntity != null) {
            // Check error.
            if (enterEntity.errorid == 1) {
                EventBus.getInstance().post(new ListItem("", 1, ""));
            } else {
                // For example, errorid 5 shows the error string with "5" appended.
                ToastUtils.showToastText(activity, activity.getResources().getString(R.string.tip_error_content) + enterEntity.errorid);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(activity, R.string.tip_timeout);
    }
}
