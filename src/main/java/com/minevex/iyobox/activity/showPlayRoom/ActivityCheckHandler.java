/*
 * Handles the server reply to an activity check for a GuestShowPlayRoom. The body is parsed into
 * room.firstWeiXinModel, and the first ActivityList entry's start and end times are tested against
 * the reply's ServerTime through DateUtil. Only when both tests pass does it send an empty message
 * 100086 to room.shareHandler. If that entry's ActivityParticipate is also not 1, it copies the
 * server time into room.currentTime and starts the room's delayed timer. A body that fails to
 * parse shows a toast, and a transport failure is ignored.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.weiXinModel.FirstWeiXinModel;
import com.minevex.iyobox.util.DateUtil;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ActivityCheckHandler extends ActivityResponseHandler<Activity> {

    /**
     * 外部类的引用
     */
    final GuestShowPlayRoom room;

    ActivityCheckHandler(GuestShowPlayRoom room, Activity activity) {
        super(activity);
        this.room = room;
    }

    @Override
    public void onResponseSuccess(int i, Header[] headers, byte[] bytes) {

        // Decodes with the platform default charset before JSON parsing.
        String jsonString = new String(bytes);
        room.firstWeiXinModel = JsonUtil.fromJson(jsonString, FirstWeiXinModel.class);

        if (room.firstWeiXinModel != null) {

            Log.i("MD5WEIXIN", jsonString);

            // Both flags stay false when ActivityList is empty, so an empty list skips the signal
            // and the timer.
            final boolean hasStartTime;
            if (room.firstWeiXinModel.ActivityList.size() > 0) {
                hasStartTime = DateUtil.isTimestampAfter(room.firstWeiXinModel.ServerTime, room.firstWeiXinModel.ActivityList.get(0).ActivitySTime);
            } else {
                hasStartTime = false;
            }

            final boolean hasEndTime;
            if (room.firstWeiXinModel.ActivityList.size() > 0) {
                hasEndTime = DateUtil.isTimestampBefore(room.firstWeiXinModel.ServerTime, room.firstWeiXinModel.ActivityList.get(0).ActivityETime);
            } else {
                hasEndTime = false;
            }

            // 在开始时间后面和结束时间前面
            if (hasEndTime && hasStartTime) {
                room.shareHandler.sendEmptyMessage(100086);
                // 是否已经参与过活动
                if (1 != room.firstWeiXinModel.ActivityList.get(0).ActivityParticipate) {
                    // currentTime is set before startDelayedTimer, so the timer call already sees
                    // the server's time.
                    room.currentTime = room.firstWeiXinModel.ServerTime;
                    room.startDelayedTimer();
                }
            }

        } else {
            ToastUtils.showToast(room, R.string.network_request_error);
        }

    }

    /**
     * Failures stay silent: there is no toast, and room.firstWeiXinModel keeps whatever value it
     * had before.
     */
    @Override
    public void onResponseFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
    }

}
