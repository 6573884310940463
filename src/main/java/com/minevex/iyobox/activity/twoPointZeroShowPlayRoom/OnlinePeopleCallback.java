package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.model.showplayroom.OnlinePeopleModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/** 在线人员请求回调 */
class OnlinePeopleCallback extends ActivityResponseHandler<Activity> {

	final TwoPointZeroHosterShowPlayRoom room;

	OnlinePeopleCallback(final TwoPointZeroHosterShowPlayRoom room, final Activity activity) {
		super(activity);
		this.room = room;
	}

	@Override
	public void onSuccess(final int statusCode, final Header[] headers,
			final byte[] responseBody) {
		final String response = new String(responseBody);
		// onlinePeople is replaced on every success, even by null or an error model; avatars
		// refresh only for errorid 1.
		room.onlinePeople = JsonUtil.fromJson(response,
				OnlinePeopleModel.class);
		if (room.onlinePeople != null && room.onlinePeople.errorid == 1) {

			room.refreshUserAvatars();
		}
	}

	@Override
	public void onFailure(final int statusCode, final Header[] headers,
			final byte[] responseBody, final Throwable error) {
	}
}
