/*
 * Confirm-button handler that sends the close-room request with the logged-in user id and
 * showRoomId. The dialog is handed to CloseRoomCallback, which dismisses it only after the
 * response arrives.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.DialogInterface;

class CloseRoomClickListener implements DialogInterface.OnClickListener {
	final TwoPointZeroHosterShowPlayRoom room;
	CloseRoomClickListener(final TwoPointZeroHosterShowPlayRoom room) { this.room = room; }
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		room.mRoomHttp.closeRoom(
				String.valueOf(room.loginInfo.userinfo.userid),
				room.showRoomId,
				new CloseRoomCallback(this, room, dialog));
	}
}
