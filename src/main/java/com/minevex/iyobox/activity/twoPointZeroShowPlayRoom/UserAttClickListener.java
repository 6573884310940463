/*
 * Opens NewRoomAttDialog for the logged-in user and the room user at the position fixed when the
 * listener was built. roomUsers is read at click time, and that entry's string user id is passed.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class UserAttClickListener implements View.OnClickListener {
	final TwoPointZeroHosterShowPlayRoom room;
	final int index;
	UserAttClickListener(final TwoPointZeroHosterShowPlayRoom room, final int index) { this.room = room; this.index = index; }
	@Override
	public void onClick(final View v) {
		final NewRoomAttDialog dialog = new NewRoomAttDialog(
				room,
				String.valueOf(room.loginInfo.userinfo.userid),
				room.roomUsers.get(index).getStrUserID());
		dialog.show();
	}
}
