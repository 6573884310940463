/*
 * Parses the audience list reply straight into activity.manyUserModel. When its error id is 1, it
 * has the activity load the room users from that model. The field is assigned before the check, so
 * a reply with another error id still replaces the earlier list.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 分页获取房间观众
 */
class ManyUserResponseHandler extends ActivityResponseHandler<Activity> {
    final StarBrocastActivity activity;

    ManyUserResponseHandler(StarBrocastActivity outerInstance, Activity context) {
        super(context);
        this.activity = outerInstance;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responselBody) {
        String res = new String(responselBody);
        // AddUserResponseHandler and UserAttentionClickListener3 later read and extend whatever
        // model is stored here.
        activity.manyUserModel = JsonUtil.fromJson(res, ShowRoomGetManyUserModel.class);
        if (activity.manyUserModel != null && activity.manyUserModel.getErrorID() == 1) {//获取房间观众成功
            activity.loadRoomUsers();
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
