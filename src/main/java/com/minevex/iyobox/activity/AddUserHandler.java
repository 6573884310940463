/*
 * Handles the response to a request for a user who has just joined the live room. The parsed user
 * is appended to the activity's room user list, and the avatar row is redrawn.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 有用户加入直播间后请求用户信息的回调
 */
class AddUserHandler extends ActivityResponseHandler<Activity> {

    final OtherBrocastActivity activity;

    AddUserHandler(OtherBrocastActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        final String json = new String(bytes);
        ShowRoomGetManyUserModel model = JsonUtil.fromJson(
                json, ShowRoomGetManyUserModel.class);
        if (model != null && 1 == model.getErrorID()) {
            // Only the first entry of the response list is taken. The activity's roomUserListModel
            // must already be non-null at this point, and ManyUsersHandler is one place that sets
            // it.
            activity. roomUserListModel.getUserList().add(
                    model.getUserList().get(0));
            activity.refreshUserAvatars();
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
    }
}
