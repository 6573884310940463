/*
 * Applies a video change from the server's source response. It loads the chosen URL into the play
 * control, records the new video, group and name, posts room event 312, and refreshes the pause
 * icon and room handler. Unlike the initial load, it neither starts nor seeks the player, and a
 * failed request leaves the room as it was.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.util.Log;

import com.minevex.iyobox.event.Spacer;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomVideoSourceModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/** changeVideo 请求回调 */
class VideoChangeCallback extends ActivityResponseHandler<Activity> {

	final TwoPointZeroHosterShowPlayRoom room;
	/**
	 * When true, the success toast is skipped and sourceKey keeps its previous value.
	 */
	final boolean fromSwitch;
	final String playId;
	/**
	 * When true, the change is also reported: an EventBus Spacer, an online-users reload and a
	 * play request for playId follow in onSuccess.
	 */
	final boolean commitToServer;

	VideoChangeCallback(final TwoPointZeroHosterShowPlayRoom room, final Activity activity,
			final boolean fromSwitch, final String playId, final boolean commitToServer) {
		super(activity);
		this.room = room;
		this.fromSwitch = fromSwitch;
		this.playId = playId;
		this.commitToServer = commitToServer;
	}

	@Override
	public void onSuccess(final int statusCode, final Header[] headers,
			final byte[] responseBody) {
		final ShowPlayRoomVideoSourceModel showPlayRoomVideoSourceModel = JsonUtil
				.fromJson(new String(responseBody),
						ShowPlayRoomVideoSourceModel.class);
		// An unparsable response, an empty source list or a missing play control leaves every room
		// field unchanged.
		if (showPlayRoomVideoSourceModel == null
				|| room.mPlayControl == null
				|| showPlayRoomVideoSourceModel.getTroom_video_info().getVideo_soure_info().isEmpty()) {
			return;
		}

		Log.i("VIDEOPLAYROOM", "changeVideo:" + new String(responseBody));
		if (!fromSwitch) {
			ToastUtils.showToastText(room, "亲~视频切换成功哟");

			// Only the first source entry is ever used.
			room.sourceKey = showPlayRoomVideoSourceModel.getTroom_video_info()
					.getVideo_soure_info().get(0).getSoure_key();
			Log.i("VIDEOPLAYROOM", "changeVideo:mSoureKey:" + room.sourceKey);

		}
		room.hdUrl = showPlayRoomVideoSourceModel.getTroom_video_info()
				.getVideo_soure_info().get(0).getHd_url();
		room.superClearUrl = showPlayRoomVideoSourceModel
				.getTroom_video_info().getVideo_soure_info().get(0)
				.getSuper_clearurl();
		room.videoLength = showPlayRoomVideoSourceModel.getTroom_video_info()
				.getVideo_soure_info().get(0).getVideo_length();
		if (room.useHd) {
			room.mPlayControl.setVideo(room.hdUrl, room.videoLength);
		} else {
			room.mPlayControl.setVideo(room.superClearUrl,
					room.videoLength);
		}
		// 记录当前播放视频的ID
		room.currentVideoId = playId;
		room.videoGroupId = String.valueOf(showPlayRoomVideoSourceModel
				.getTroom_video_info().getVideo_group_id());
		room.pendingVideoName = showPlayRoomVideoSourceModel.getTroom_video_info()
				.getVideo_name();

		room.postRoomEvent("", 312);

		if (commitToServer) {
			final Spacer spacer = new Spacer();
			EventBus.getDefault().post(spacer);

			room.loadRoomUsersOnline();

			// The player's duration is read here, after setVideo, and sent with fixed arguments 1,
			// 1 and "0".
			room.sendVideoPlayRequest(playId, 1, 1, "0",
					room.mVideoPlayer.getDuration());

			Log.i("VIDEOPLAYROOM", "isComitServer:" + commitToServer);
		}

		// This runs whether or not the change was committed to the server.
		room.updatePauseIcon(true);
		room.mRoomHandler.sendEmptyMessage(10);

	}

	@Override
	public void onFailure(final int statusCode, final Header[] headers,
			final byte[] responseBody, final Throwable error) {
	}
}
