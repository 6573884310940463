/*
 * Handles the end-of-show reply. Error id 1 stops the broadcast, pauses half a second through the
 * activity and finishes it. Any other id shows the verify_failed text with the id and leaves the
 * activity open. A failed request finishes the activity anyway and then shows a network error
 * toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.ShowRoomShowEndEntity;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 直播结束回调处理
 */
class ShowEndResponseHandler extends ActivityResponseHandler<Activity> {
    final StarBrocastActivity activity;

    ShowEndResponseHandler(StarBrocastActivity outerInstance, Activity context) {
        super(context);
        this.activity = outerInstance;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] body) {
        String res = new String(body);
        ShowRoomShowEndEntity showEndEntity = JsonUtil.fromJson(res, ShowRoomShowEndEntity.class);

        // A null model leaves the activity running and shows no message.
        if (showEndEntity != null) {
            if (showEndEntity.errorid == 1) {
                // The stop comes before the pause and finish, so the broadcast is shut down while
                // the activity is still alive.
                activity.stopBroadcast();
                activity.sleepHalfSecond();
                activity.finish();
            } else {
                ToastUtils.showToastText(activity, activity.getResources().getString(R.string.verify_failed) + showEndEntity.errorid);
            }
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {//设置回调错误处理
        activity.finish();
        ToastUtils.showToast(activity, R.string.network_error);
    }
}
