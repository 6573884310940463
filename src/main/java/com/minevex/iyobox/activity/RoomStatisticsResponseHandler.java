/*
 * Stores the parsed room statistics on the activity and, when errorid is "1", sends an empty
 * message to updateHandler. Other non-null errorid values are toasted after error_prefix, and
 * network failures show network_error.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.os.Message;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.GetRoomStatisticsModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.http.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 房间统计信息响应处理器
 * 继承自ActivityResponseHandler，用于处理房间统计信息请求的响应
 */
class RoomStatisticsResponseHandler extends ActivityResponseHandler<Activity> {
    final PlayRecorderActivity activity;

    /**
     * The names are swapped relative to use: context is the PlayRecorderActivity kept in the
     * field, and activity goes to the superclass.
     */
    RoomStatisticsResponseHandler(PlayRecorderActivity context, Activity activity) {
        super(activity);
        this.activity = context;
    }

    /**
     * 处理请求成功的响应
     */
    @Override
    public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
        String result = new String(arg2);
        // The field is overwritten before any check, so a failed parse leaves roomStatistics null
        // and an error response still replaces the previous statistics.
        this.activity.roomStatistics = JsonUtil.fromJson(result, GetRoomStatisticsModel.class);
        if (this.activity.roomStatistics == null) {
            return;
        }
        // errorid is a string compared with equals, so "1" matches but "01" or " 1" does not; a
        // null errorid does nothing.
        if (this.activity.roomStatistics.errorid != null && this.activity.roomStatistics.errorid.equals("1")) {
            // The message carries no what or obj; only its arrival reaches updateHandler.
            this.activity.updateHandler.sendMessage(new Message());
        } else if (this.activity.roomStatistics.errorid != null) {
            ToastUtils.showToastText(this.activity, this.activity.getResources().getString(R.string.error_prefix) + this.activity.roomStatistics.errorid);
        }
    }

	@Override
	/**
	 * 处理请求失败的响应
	 */
    public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
        ToastUtils.showToast(activity, R.string.network_error);
    }
}
