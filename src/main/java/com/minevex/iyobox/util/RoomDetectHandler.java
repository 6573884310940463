/*
 * Handles the detect reply chained from RoomCheckHandler. A parsed entity goes to
 * RoomEnterHelper.handleDetectResult together with the parent handler's request values. A parse
 * failure or a failed request reports failure through the shared static callback.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.ShowRoomDetectEntity;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RoomDetectHandler extends ActivityResponseHandler {
	final RoomCheckHandler parentHandler;

	RoomDetectHandler(RoomCheckHandler parentHandler, Object target) {
		super(target);
		this.parentHandler = parentHandler;
	}

	@Override
	public void onRequestSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String result = new String(responseBody);
		ShowRoomDetectEntity entity = JsonUtil.fromJson(result,ShowRoomDetectEntity.class);
		if (entity != null) {
			// The parent's videoId fills both the newVideoid slot, which is parsed as the episode
			// number, and the videoid slot. episodeInfo goes in the last slot.
			RoomEnterHelper.handleDetectResult(parentHandler.context, entity,
					parentHandler.userId, parentHandler.videoId, parentHandler.roomId,
					parentHandler.roomWay, parentHandler.roomType, parentHandler.videoId,parentHandler.isStarBroadcast,parentHandler.episodeInfo);
		} else {
			if (RoomEnterHelper.callback != null)
				RoomEnterHelper.callback.onFailure();
		}
	}

	@Override
	public void onRequestFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		ToastUtils.showToast(parentHandler.context,R.string.request_fail_server_ex);
		if (RoomEnterHelper.callback != null)
			RoomEnterHelper.callback.onFailure();
	}
}
