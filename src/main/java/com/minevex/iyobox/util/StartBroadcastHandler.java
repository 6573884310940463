/*
 * Completes the own-room path of RoomEnterHelper. On the start-play reply, it adds the new room
 * values to the intent prepared by startRoomActivity, opens that screen and reports success.
 * Errors end with a toast and a failure report. Every outcome goes through RoomEnterHelper's
 * static callback.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.Intent;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.ShowRoomShowStartEntity;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class StartBroadcastHandler extends ActivityResponseHandler {
	final Intent intent;
	final String userId;
	final Context context;

	StartBroadcastHandler(Object target, Intent intent, String userId, Context context) {
		super(target);
		this.intent = intent;
		this.userId = userId;
		this.context = context;
	}

	@Override
	public void onRequestSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// Decoded with the platform default charset; a null parse result is reported as a failure.
		String result = new String(responseBody);
		ShowRoomShowStartEntity entity = JsonUtil.fromJson(result, ShowRoomShowStartEntity.class);
		if(entity != null) {
			// Only errorid 1 opens the screen. Code 4 gets its own one-live-at-a-time message, and
			// any other code gets the generic server error.
			if (entity.errorid == 1) {

				// These puts overwrite the extras with the same keys set in startRoomActivity,
				// using the values from the start-play reply. newoproomid is added alongside the
				// earlier oproomid.
				intent.putExtra("RoomID",
						String.valueOf(entity.getSroom_id()));
				intent.putExtra("myID", userId);
				intent.putExtra("newoproomid",
						entity.getSroom_oproom_id());
				intent.putExtra("nickname",
						entity.getSroom_username());
				intent.putExtra("imgurl",
						entity.getSroom_avatar());
				intent.putExtra("roomUserId",
						String.valueOf(entity.getSroom_userid()));
				intent.putExtra("rtmpUrl",
						entity.getRtmp_url());
				intent.putExtra("intro",
						entity.getSroom_intro());
				intent.putExtra("isShowBuyTicket",
						entity.getShowTicketsButton());
				// All extras must be added before this call.
				context.startActivity(intent);
				if (RoomEnterHelper.callback != null)
					RoomEnterHelper.callback.onSuccess();

			}else if(entity.errorid==4){
				ToastUtils.showToastText(context,"一次只能开启一个直播");
				if (RoomEnterHelper.callback != null)
					RoomEnterHelper.callback.onFailure();
			}else {
				ToastUtils.showToast(context,R.string.showRoomServerCrash);
				if (RoomEnterHelper.callback != null)
					RoomEnterHelper.callback.onFailure();
			}
			
		} else {
			ToastUtils.showToast(context,R.string.showRoomServerCrash);
			if (RoomEnterHelper.callback != null)
				RoomEnterHelper.callback.onFailure();
		}
	}

	@Override
	public void onRequestFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		// A failed request shows a server-error toast and reports failure.
		ToastUtils.showToast(context, R.string.request_fail_server_ex);
		if (RoomEnterHelper.callback != null)
			RoomEnterHelper.callback.onFailure();
	}
}
