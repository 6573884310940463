/*
 * Handles the reply to a play-status update. Any reply that parses sets activity.statusSynced to
 * true and logs its errorid, whatever the value. SeekBarListener clears the flag when the user
 * starts dragging.
 */
package com.minevex.iyobox.activity.playRoom;

import android.app.Activity;

import com.minevex.iyobox.model.YoYoErrorInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class LivePlayStatusUpdateHandler extends ActivityResponseHandler<Activity> {
    final PlayerActivity activity;

    LivePlayStatusUpdateHandler(PlayerActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        YoYoErrorInfoModel errorInfoModel = JsonUtil.fromJson(new String(response), YoYoErrorInfoModel.class);
        // A reply that fails to parse leaves statusSynced unchanged, as a network failure does.
        if (errorInfoModel != null) {
            activity.statusSynced = true;
            LogUtil.log("updateLiveRoomPlayStatus", "updateLiveRoomPlayStatus:" + errorInfoModel.errorid);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        LogUtil.log("PlayerActivity", "updateLiveRoomPlayStatus:onFailure");
    }
}
