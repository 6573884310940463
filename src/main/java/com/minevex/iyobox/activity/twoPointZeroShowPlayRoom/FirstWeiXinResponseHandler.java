/*
 * Parses the first activity-info response into the room's shared firstWeiXinInfo field. It then
 * uses the server clock to decide whether the first listed activity is running. When it is, the
 * room's weiXinHandler is told to show its entry. If the user has not yet participated, the room's
 * current time is also seeded from the server and its delayed timer started. An unparseable body
 * shows a server-data error toast, and a failed request is ignored.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.weiXinModel.FirstWeiXinModel;
import com.minevex.iyobox.util.DateUtil;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class FirstWeiXinResponseHandler extends ActivityResponseHandler<Activity> {

    final TwoPointZeroGuestShowPlayRoom room;

    FirstWeiXinResponseHandler(TwoPointZeroGuestShowPlayRoom activity, Activity ctx) {
        super(ctx);
        room = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        room.firstWeiXinInfo = JsonUtil.fromJson(json, FirstWeiXinModel.class);
        if (room.firstWeiXinInfo != null) {
            Log.i("MD5WEIXIN", json);
            // Both checks use only the first entry of ActivityList and compare against ServerTime,
            // not the device clock. An empty list makes both flags false, so nothing is shown and
            // no timer starts.
            boolean activeStarted = room.firstWeiXinInfo.ActivityList.size() > 0 &&
                    DateUtil.isTimestampAfter(room.firstWeiXinInfo.ServerTime, room.firstWeiXinInfo.ActivityList.get(0).ActivitySTime);
            boolean activeNotEnded = room.firstWeiXinInfo.ActivityList.size() > 0 &&
                    DateUtil.isTimestampBefore(room.firstWeiXinInfo.ServerTime, room.firstWeiXinInfo.ActivityList.get(0).ActivityETime);
            if (activeNotEnded && activeStarted) {
                room.weiXinHandler.sendEmptyMessage(100086);
                if (1 != room.firstWeiXinInfo.ActivityList.get(0).ActivityParticipate) {
                    room.currentTime = room.firstWeiXinInfo.ServerTime;
                    room.startDelayedTimer();
                }
            }
        } else {
            ToastUtils.showToast(room, R.string.server_data_error);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
