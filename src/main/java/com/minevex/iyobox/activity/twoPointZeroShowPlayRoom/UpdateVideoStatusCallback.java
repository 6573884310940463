/*
 * Completion handler for the video-status update request. It ignores the response body and status
 * code, logging on success and doing nothing on failure, so the room's state is the same whichever
 * way the request ends.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/** updateVideoStatus 请求回调 */
class UpdateVideoStatusCallback extends ActivityResponseHandler<Activity> {

	final TwoPointZeroHosterShowPlayRoom room;

	UpdateVideoStatusCallback(final TwoPointZeroHosterShowPlayRoom room, final Activity activity) {
		super(activity);
		this.room = room;
	}

	@Override
	public void onSuccess(final int statusCode, final Header[] headers,
			final byte[] responseBody) {

		LogUtil.i("ShowPlayStudioV2", "updateVideoStatus-更新视频状态");
	}

	@Override
	public void onFailure(final int statusCode, final Header[] headers,
			final byte[] responseBody, final Throwable error) {
	}
}
