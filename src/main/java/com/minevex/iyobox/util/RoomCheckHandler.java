/*
 * Handles the reply to the close-room request sent by RoomEnterHelper.checkRoomStatus. When the
 * server accepts (errorid 1), it stores the switch target in RoomEnterHelper's static fields and
 * chains a detect request. The RoomDetectHandler for that request reads this handler's fields. Any
 * other outcome ends with a toast, and no JoinCallback is notified on these paths.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.model.studioutils.CloseStudioRoomModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class RoomCheckHandler extends ActivityResponseHandler {
	/**
	 * These request values are kept so that the chained RoomDetectHandler can read them through
	 * its parent reference.
	 */
	final String videoId;
	final String roomType;
	final boolean isStarBroadcast;
	final String userId;
	final String roomId;
	final String roomWay;
	final Context context;
	final String episodeInfo;

	RoomCheckHandler(Object target, String videoId, String roomType,boolean isStarBroadcast,
			String userId, String roomId, String roomWay, Context context, String episodeInfo) {
		super(target);
		this.videoId = videoId;
		this.roomType = roomType;
		this.isStarBroadcast = isStarBroadcast;
		this.userId = userId;
		this.roomId = roomId;
		this.roomWay = roomWay;
		this.context = context;
		this.episodeInfo = episodeInfo;
	}

	@Override
	public void onRequestSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String result = new String(responseBody);
		CloseStudioRoomModel entity = JsonUtil.fromJson(result,
				CloseStudioRoomModel.class);
		if (entity != null) {
			switch (entity.errorid) {
			case 1:
				// These statics must be set before the detect request is sent. handleDetectResult
				// and startRoomActivity read them when the later replies arrive.
				RoomEnterHelper.newVideoId = videoId;
				RoomEnterHelper.newRoomType = roomType;
				RoomEnterHelper.switchVideoFlag = "F";
				RoomEnterHelper.isStarBroadcast = isStarBroadcast;
				// This handler is passed as the parent, and the context is passed as the target.
				new ShowRoomApi().detectShowRoomEnter(userId, roomId, roomWay, roomType,
						videoId, new RoomDetectHandler(this, context));
				break;
			default:
				// The server's own errorinfo text is shown when present; otherwise a generic
				// server-error message is shown.
				if (TextUtils.isEmpty(entity.errorinfo))
					ToastUtils.showToast(context,
							R.string.showRoomServerCrash);
				else
					ToastUtils.showToastText(context, entity.errorinfo);
				break;
			}
		} else {
			// An unparseable body is reported as a bad-network message rather than a server error.
			ToastUtils.showToast(context,
					R.string.service_deny_due_to_bad_net);
		}
	}

	@Override
	public void onRequestFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		ToastUtils.showToast(context, R.string.request_fail_server_ex);
	}
}
