/*
 * Finishes the close-room flow started by CloseRoomClickListener. A successful response dismisses
 * the confirm dialog, posts room event 311 with empty text and finishes the activity. A failure
 * only logs and dismisses the dialog, leaving the room open.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/** 关闭房间请求回调 */
class CloseRoomCallback extends ActivityResponseHandler<Activity> {

	final CloseRoomClickListener parent;
	final DialogInterface dialog;

	CloseRoomCallback(final CloseRoomClickListener parent, final Activity activity,
			final DialogInterface dialog) {
		super(activity);
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(final int statusCode, final Header[] headers,
			final byte[] responseBody) {
		dialog.dismiss();
		Log.d("HosterShowPlayRoom", "CloseRoomSuccess");
		// Posting comes before finish(), so the event is sent while the room is still being
		// closed.
		parent.room.postRoomEvent("", 311);
		parent.room.finish();
	}

	@Override
	public void onFailure(final int statusCode, final Header[] headers,
			final byte[] responseBody, final Throwable error) {
		Log.d("HosterShowPlayRoom", "CloseRoomFailed");
		dialog.dismiss();
	}
}
