/*
 * Parses the room statistics reply into PlayerActivity.roomStatistics. When errorid is the string
 * "1", it sends an empty message to fansHandler so handling continues there.
 */
package com.minevex.iyobox.activity.playRoom;

import android.app.Activity;
import android.os.Message;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.GetRoomStatisticsModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RoomStatisticsHandler extends ActivityResponseHandler<Activity> {
    final PlayerActivity activity;

    RoomStatisticsHandler(PlayerActivity activity, Activity t) {
        super(t);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        this.activity.roomStatistics = JsonUtil.fromJson(new String(responseBody), GetRoomStatisticsModel.class);
        // A body that does not parse, a null errorid or any other value shows a failure toast and
        // skips fansHandler; the field keeps the parsed result or null.
        if (this.activity.roomStatistics == null || this.activity.roomStatistics.errorid == null || !this.activity.roomStatistics.errorid.equals("1")) {
            ToastUtils.showToastText(this.activity, "排行榜信息获取失败");
            return;
        }
        this.activity.fansHandler.sendMessage(new Message());
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        // A failed request shows the noneted string and leaves roomStatistics unchanged.
        ToastUtils.showToast(this.activity, R.string.noneted);
    }
}
