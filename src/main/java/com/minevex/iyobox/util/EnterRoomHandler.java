/*
 * Handles the server's reply to a show-room enter request. A parsed reply goes on to
 * RoomEnterHelper.handleEnterResult. An unparseable reply or a failed request reports failure
 * through RoomEnterHelper's shared static callback.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.ShowRoomEnterEntity;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class EnterRoomHandler extends ActivityResponseHandler {
	final Context context;
	final String userId;
	final String videoid;

	EnterRoomHandler(Object target, Context context, String userId, String videoid) {
		super(target);
		this.context = context;
		this.userId = userId;
		this.videoid = videoid;
	}

	@Override
	public void onRequestSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// The body is decoded with the platform default charset before JSON parsing.
		String result = new String(responseBody);
		ShowRoomEnterEntity entity = JsonUtil.fromJson(result, ShowRoomEnterEntity.class);
		if (entity != null) {
			RoomEnterHelper.handleEnterResult(context, userId, entity, videoid);
		} else {
			// A null parse result ends the flow here with a failure report and no toast.
			if (RoomEnterHelper.callback != null)
				RoomEnterHelper.callback.onFailure();
		}
	}

	@Override
	public void onRequestFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		// A failed request shows a server-error toast before the failure callback.
		ToastUtils.showToast(context, R.string.request_fail_server_ex);
		if (RoomEnterHelper.callback != null)
			RoomEnterHelper.callback.onFailure();
	}
}
