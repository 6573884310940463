/*
 * Handles the HTTP reply for the host room's activity info. The body is parsed into
 * room.firstWeiXinInfo. If the first listed activity is live by server time, the room's hong bao
 * handler is told to show its marker and, unless the user already participates, a heartbeat starts
 * from that server time. A body that cannot be parsed shows a network-error toast, and a transport
 * failure shows the authorization tip.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.weiXinModel.FirstWeiXinModel;
import com.minevex.iyobox.util.DateUtil;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ActivityInfoCallback extends ActivityResponseHandler<Activity> {

    private final TwoPointZeroHosterShowPlayRoom room;

    ActivityInfoCallback(TwoPointZeroHosterShowPlayRoom activity, Activity activityRef) {
        super(activityRef);
        this.room = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] b) {
        // Decodes the bytes with the platform default charset before JSON parsing.
        String content = new String(b);
        room.firstWeiXinInfo = JsonUtil.fromJson(content, FirstWeiXinModel.class);
        if (room.firstWeiXinInfo != null) {
            // If the room's self reference has been cleared, the parsed model is kept but no UI
            // work is done.
            if (room.selfRef.get() != null) {
                boolean shouldShowActivity = false;
                // Only the first activity in the list is checked; an empty list leaves
                // shouldShowActivity false, so nothing is triggered.
                if (room.firstWeiXinInfo.ActivityList.size() > 0) {
                    shouldShowActivity = DateUtil.isTimestampAfter(
                            room.firstWeiXinInfo.ServerTime,
                            room.firstWeiXinInfo.ActivityList.get(0).ActivitySTime
                    );
                }
                // Both bounds must hold: server time is compared with ActivitySTime via
                // isTimestampAfter and with ActivityETime via isTimestampBefore.
                if (room.firstWeiXinInfo.ActivityList.size() > 0
                        && DateUtil.isTimestampBefore(room.firstWeiXinInfo.ServerTime,
                        room.firstWeiXinInfo.ActivityList.get(0).ActivityETime)
                        && shouldShowActivity) {
                    room.hongBaoHandler.sendEmptyMessage(100086);
                    // ActivityParticipate equal to 1 skips the heartbeat; any other value first
                    // stores ServerTime in hongBaoTime, then starts the heartbeat.
                    if (1 != room.firstWeiXinInfo.ActivityList.get(0).ActivityParticipate) {
                        room.hongBaoTime = room.firstWeiXinInfo.ServerTime;
                        room.startHeartbeat();
                    }
                }
            }
        } else {
            ToastUtils.showToast(room, R.string.networkerror_content);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] b, Throwable throwable) {
        ToastUtils.showToast(room, R.string.microBlog_authinfo_tips);
    }
}
