/*
 * Handles the fan contribution ranking reply. On success the parsed model goes to showFansRank,
 * and a server error is shown as a toast with its code.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.GetRoomStatisticsModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 请求直播间粉丝贡献度回调(加载粉丝排名)
 */
class RoomStatisticsHandler extends ActivityResponseHandler<Activity> {

    final OtherBrocastActivity activity;

    RoomStatisticsHandler(OtherBrocastActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String json = new String(bytes);
        GetRoomStatisticsModel model = JsonUtil.fromJson(
                json, GetRoomStatisticsModel.class);
        // errorid is a string here, so it is compared with "1" rather than as a number. A null
        // model, from an unparseable reply, shows nothing.
        if (model != null && ("1".equals(model.errorid))) {
            activity.showFansRank(model);
        } else if (model != null) {
            // For example, errorid "3" gives the errorid resource text followed by 3.
            ToastUtils.showToastText(activity,
                    activity.getResources().getString(R.string.errorid)
                            + model.errorid);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
    }
}
