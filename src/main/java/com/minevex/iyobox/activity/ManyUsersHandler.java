/*
 * Handles the response listing the users in the live room. The list is stored on the activity, and
 * when the server reports success the room gift info is loaded next.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 加载直播间用户列表的回调
 */
class ManyUsersHandler extends
        ActivityResponseHandler<Activity> {

    final OtherBrocastActivity activity;

    ManyUsersHandler(OtherBrocastActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        final String json = new String(bytes);
        // The field is overwritten before the check, so an unparseable reply leaves
        // roomUserListModel null for later readers such as AddUserHandler.
        activity.roomUserListModel = JsonUtil.fromJson(json,
                ShowRoomGetManyUserModel.class);
        if (activity.roomUserListModel != null
                && 1 == activity.roomUserListModel.getErrorID()) {
            activity. loadRoomGiftInfo();
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
    }
}
