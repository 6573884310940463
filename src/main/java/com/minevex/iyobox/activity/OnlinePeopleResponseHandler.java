/*
 * Parses the online people reply into activity.onlinePeopleModel and refreshes the avatar row on
 * every successful HTTP response, without checking any error id. OnlineUserAttentionClickListener2
 * later reads user ids from this model by position. Transport failures are ignored.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.room.ShowRoomOnlinePeopleModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class OnlinePeopleResponseHandler extends ActivityResponseHandler<Activity> {
    final StarBrocastActivity activity;

    OnlinePeopleResponseHandler(StarBrocastActivity outerInstance, Activity context) {
        super(context);
        this.activity = outerInstance;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responselBody) {
        String res = new String(responselBody);
        activity.onlinePeopleModel = JsonUtil.fromJson(res, ShowRoomOnlinePeopleModel.class);
        activity.refreshUserAvatars();
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
