/*
 * Parses the JSON reply into a ShowRoomGetManyUserModel. When its error id is 1, it appends the
 * first returned user to the audience list already held in activity.manyUserModel and then
 * refreshes the avatar row. Request failures are ignored, so the list stays as it was.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 加入房间回调处理
 */
class AddUserResponseHandler extends ActivityResponseHandler<Activity> {
    final StarBrocastActivity activity;

    AddUserResponseHandler(StarBrocastActivity outerInstance, Activity context) {
        super(context);
        this.activity = outerInstance;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String res = new String(responseBody);
        ShowRoomGetManyUserModel model = JsonUtil.fromJson(res, ShowRoomGetManyUserModel.class);
        // Error id 1 is the only success case. Any other id, or a null model, leaves the list and
        // the avatars untouched.
        if (model != null && model.getErrorID() == 1) {//加入房间成功
            // Only the first entry of the reply's user list is used. activity.manyUserModel must
            // already have been set, for example by ManyUserResponseHandler.
            activity.manyUserModel.getUserList().add(model.getUserList().get(0));
            activity.refreshUserAvatars();
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
