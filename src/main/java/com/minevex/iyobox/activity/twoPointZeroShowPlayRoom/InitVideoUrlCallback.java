/*
 * Handles the initial video-source response. It stores the first source's two URLs and length,
 * gives the one chosen by useHd to the play control and starts it. It seeks to seekPosition when
 * the group is unchanged, then records the new video and group ids. A network failure also clears
 * firstLoadGift, while an empty or unparsable response returns without touching it.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomVideoSourceModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/** initVideoUrl 请求回调 */
class InitVideoUrlCallback extends ActivityResponseHandler<Activity> {

	final TwoPointZeroHosterShowPlayRoom room;
	final String playId;

	InitVideoUrlCallback(final TwoPointZeroHosterShowPlayRoom room, final Activity activity,
			final String playId) {
		super(activity);
		this.room = room;
		this.playId = playId;
	}

	@Override
	public void onSuccess(final int statusCode, final Header[] headers,
			final byte[] responseBody) {
		final ShowPlayRoomVideoSourceModel showPlayRoomVideoSourceModel = JsonUtil
				.fromJson(new String(responseBody),
						ShowPlayRoomVideoSourceModel.class);
		// An unparsable response or an empty source list returns before the URLs are stored or
		// playback starts.
		if (showPlayRoomVideoSourceModel == null
				|| showPlayRoomVideoSourceModel.getTroom_video_info().getVideo_soure_info().isEmpty()) {
			return;
		}

		// Only the first source entry is used.
		room.hdUrl = showPlayRoomVideoSourceModel.getTroom_video_info()
				.getVideo_soure_info().get(0).getHd_url();
		room.superClearUrl = showPlayRoomVideoSourceModel
				.getTroom_video_info().getVideo_soure_info().get(0)
				.getSuper_clearurl();
		room.videoLength = showPlayRoomVideoSourceModel.getTroom_video_info()
				.getVideo_soure_info().get(0).getVideo_length();
		Log.i("HosterShowPlayRoom", "initVideoUrl" + room.pendingVideoUrl);
		if (room.useHd) {
			room.mPlayControl.setVideo(room.hdUrl, room.videoLength);
		} else {
			room.mPlayControl.setVideo(room.superClearUrl,
					room.videoLength);
		}
		room.mPlayControl.start();

		// The comparison uses the group id from before this response. An old "" seeks, and so does
		// an old "7" with response group 7. An old "7" with response group 9 and a playId other
		// than "7" starts without seeking and leaves firstLoadGift unchanged.
		if (room.videoGroupId.equals(playId)
				|| room.videoGroupId.equals(String
						.valueOf(showPlayRoomVideoSourceModel
								.getTroom_video_info().getVideo_group_id()))
				|| TextUtils.isEmpty(room.videoGroupId)) {
			room.mPlayControl.seekTo(room.seekPosition);
			// 标记控制脚本初始化过程结束
			room.firstLoadGift = false;
		}

		if (room.screenMode == 2) {
			// In screen mode 2, pendingSeek is also set, whether or not the seek above ran.
			room.pendingSeek = true;
		}

		// These ids are written only after the comparison above, since it must see the previous
		// group id.
		room.currentVideoId = playId;
		room.videoGroupId = String.valueOf(showPlayRoomVideoSourceModel
				.getTroom_video_info().getVideo_group_id());

		room.pendingVideoName = showPlayRoomVideoSourceModel.getTroom_video_info()
				.getVideo_name();

		room.mRoomHandler.sendEmptyMessage(10);

	}

	@Override
	public void onFailure(final int statusCode, final Header[] headers,
			final byte[] responseBody, final Throwable error) {
		Log.e("HosterShowPlayRoom", "initVideoUrl failed, status " + statusCode, error);
		ToastUtils.showToast(room, R.string.error_network);
		// 标记控制脚本初始化过程结束
		room.firstLoadGift = false;
	}
}
