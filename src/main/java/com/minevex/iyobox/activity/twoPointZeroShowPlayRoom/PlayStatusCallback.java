/*
 * Syncs the hoster's player with the server's play status by comparing the server's group and
 * video id with the room's. A different group shows a toast and reloads through loadUserInfo. A
 * different video in the same group posts a DurationBox on the EventBus. The same video corrects
 * position and play state. A failed request is ignored.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.util.Log;

import com.minevex.iyobox.data.extra.DurationBox;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomPlayStatusModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/** getLiveRoomPlayStatus 请求回调 */
class PlayStatusCallback extends ActivityResponseHandler<Activity> {

	final TwoPointZeroHosterShowPlayRoom room;

	PlayStatusCallback(final TwoPointZeroHosterShowPlayRoom room, final Activity activity) {
		super(activity);
		this.room = room;
	}

	@Override
	public void onSuccess(final int statusCode, final Header[] headers,
			final byte[] responseBody) {

		Log.i("ShowPlayStudioV2", "getLiveRoomPlayStatus获取服务状态 : "
				+ new String(responseBody));

		final ShowPlayRoomPlayStatusModel serverPlayStatus = JsonUtil
				.fromJson(new String(responseBody),
						ShowPlayRoomPlayStatusModel.class);
		if (serverPlayStatus == null
				|| serverPlayStatus.getErrorid() != 1|| room.mVideoPlayer == null) {
			return;
		}

		// The local position is read before any seek or reload below changes it.
		final int playTime = room.mVideoPlayer.getCurrentPosition();
		ShowPlayRoomPlayStatusModel.troom_video_info videoInfo = serverPlayStatus
				.getTroom_info().getTroom_video_info();
		room.curEpisodeNum = videoInfo.getCur_episodes_nums();
		Log.i("HosterShowPlayRoom", "mCurPlayVideoID" + room.currentVideoId
				+ "ServerPlayID" + videoInfo.getVideo_id());
		if (!room.videoGroupId.equals(String.valueOf(videoInfo
				.getVideo_group_id()))) {
			// 视频组不同则重新加载
			ToastUtils.showToastText(room, "亲，视频正在切换！");
			room.loadUserInfo(String.valueOf(videoInfo.getVideo_group_id()));

		} else if (!room.currentVideoId.equals(String.valueOf(videoInfo
				.getVideo_id()))) {
			final DurationBox durationBox = new DurationBox();
			// The box carries the episode number minus one, so server episode 3 posts 2.
			durationBox.duration = room.curEpisodeNum - 1;
			EventBus.getDefault().post(durationBox);
		} else {
			final int videoPlayTime = videoInfo.getVideo_play_time();
			final String videoStatus = String.valueOf(videoInfo
					.getVideo_status());
			room.videoStatus = videoInfo.getVideo_status();

			// Only a gap of 30000 or more triggers a seek. Local 100000 against server 125000 is
			// 25000 apart and stays where it is, while 100000 against 140000 seeks to 140000.
			if (Math.abs(playTime - videoPlayTime) >= 30 * 1000) {
				room.mPlayControl.seekTo(videoPlayTime);
				// After a seek, status 1 starts only a player that isn't playing, 2 pauses, and
				// any other status changes nothing.
				if (videoStatus.equals("1")
						&& !room.mVideoPlayer.isPlaying()) {
					room.mPlayControl.start();
					Log.i("HosterShowPlayRoom",
							"VideoStatus > 30000 && Playing");

				} else if (videoStatus.equals("2")) {
					room.mPlayControl.pause();
					Log.i("HosterShowPlayRoom", "VideoStatus > 30000 && Pause");
				}
			} else {

				// Without a seek, any status other than 2 starts playback.
				if (videoStatus.equals("2")) {
					Log.i("HosterShowPlayRoom", "VideoStatus < 30000 && Pause");
					room.mPlayControl.pause();
				} else {
					Log.i("HosterShowPlayRoom",
							"VideoStatus < 30000 && Playing");
					room.mPlayControl.start();
				}
			}

		}
	}

	@Override
	public void onFailure(final int statusCode, final Header[] headers,
			final byte[] responseBody, final Throwable error) {

	}
}
