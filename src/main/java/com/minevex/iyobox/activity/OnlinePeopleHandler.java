/*
 * Stores the room's online-people reply on the activity and redraws the avatar row from it.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.room.ShowRoomOnlinePeopleModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 获取直播间在线用户的回调
 */
class OnlinePeopleHandler extends
        ActivityResponseHandler<Activity> {

    final OtherBrocastActivity activity;

    OnlinePeopleHandler(OtherBrocastActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        final String json = new String(bytes);
        // There is no error id check here: whatever parses, even null, is stored, and the avatars
        // are refreshed anyway.
        activity.onlinePeopleModel = JsonUtil.fromJson(
                json, ShowRoomOnlinePeopleModel.class);
        activity.refreshUserAvatars();
    }

    /**
     * A failed request changes nothing, so the previous model stays in place.
     */
    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
    }
}
