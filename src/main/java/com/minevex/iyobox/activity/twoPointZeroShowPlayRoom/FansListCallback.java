/*
 * Handles the fans-list response by storing the parsed model in room.telecastFansList. On errorid
 * 1 it signals the room handler with message 15. Any other errorid shows the server's errorinfo,
 * or a fixed string when that is empty. A network failure shows no_data.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.TelecastRoomFansListModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/** 粉丝列表请求回调 */
class FansListCallback extends ActivityResponseHandler<Activity> {

	final TwoPointZeroHosterShowPlayRoom room;

	FansListCallback(final TwoPointZeroHosterShowPlayRoom room, final Activity activity) {
		super(activity);
		this.room = room;
	}

	@Override
	public void onSuccess(final int statusCode, final Header[] headers,
			final byte[] responseBody) {

		final String response = new String(responseBody);
		// The field is overwritten before the checks, so an unparsable body leaves it null and an
		// error reply still replaces the previous list.
		room.telecastFansList = JsonUtil.fromJson(response,
				TelecastRoomFansListModel.class);
		if (room.telecastFansList != null) {
			switch (room.telecastFansList.getErrorid()) {
				case 1:// 回调成功的相关逻辑
					// 发消息给UIHandler
					room.mRoomHandler.sendEmptyMessage(15);
					break;

				default:
					// 请求未成功，显示错误信息
					if(TextUtils.isEmpty(room.telecastFansList.getErrorinfo())){
						ToastUtils.showToast(room.selfContext, R.string.information5);
						return;
					}
					ToastUtils
					.showToastText(room.selfContext, room.telecastFansList.getErrorinfo());
					break;
			}

		} else {
			ToastUtils.showToast(room.selfContext, R.string.information5);// 失败
		}
	}

	@Override
	public void onFailure(final int statusCode, final Header[] headers,
			final byte[] responseBody, final Throwable error) {
		ToastUtils.showToast(room.selfContext, R.string.no_data);
	}
}
