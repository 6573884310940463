/*
 * Parses the room statistics response into the activity's roomStatistics field. On success it
 * signals rootHandler with a message; otherwise it shows a toast.
 */
package com.minevex.iyobox.activity.playRoom;

import android.app.Activity;
import android.os.Message;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.GetRoomStatisticsModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * Handles the room statistics response and posts a message to the root handler on success.
 */
class GuestRoomStatsHandler extends ActivityResponseHandler<Activity> {
    final PlayerByGuestActivity activity;

    GuestRoomStatsHandler(PlayerByGuestActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The parsed model is stored even when it reports an error, so roomStatistics can hold a
        // failed result.
        activity.roomStatistics = JsonUtil.fromJson(new String(responseBody), GetRoomStatisticsModel.class);
        // Success needs a parsed model whose errorid is exactly the string "1".
        if (activity.roomStatistics == null || activity.roomStatistics.errorid == null || !"1".equals(activity.roomStatistics.errorid)) {
            Toaster.showToastText(activity, "信息获取失败");
        } else {
            // The message carries no what code or data. It only signals that roomStatistics is
            // ready.
            Message message = new Message();
            activity.rootHandler.sendMessage(message);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A transport failure shows a toast and leaves roomStatistics unchanged.
        Toaster.showToast(activity, R.string.show_room_gift_error);
    }
}
