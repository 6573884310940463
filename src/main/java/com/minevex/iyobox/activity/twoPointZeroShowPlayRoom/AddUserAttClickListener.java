package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class AddUserAttClickListener implements View.OnClickListener {
	final TwoPointZeroHosterShowPlayRoom room;
	final int index;
	/**
	 * index is fixed at creation, but onlinePeople is read at click time and may have been
	 * replaced since; a tap whose index no longer fits it does nothing.
	 */
	AddUserAttClickListener(final TwoPointZeroHosterShowPlayRoom room, final int index) { this.room = room; this.index = index; }
	@Override
	public void onClick(final View v) {
		if (room.onlinePeople == null || room.onlinePeople.adduserlist == null
				|| index < 0 || index >= room.onlinePeople.adduserlist.size()) {
			return;
		}
		final NewRoomAttDialog dialog = new NewRoomAttDialog(
				room,
				String.valueOf(room.loginInfo.userinfo.userid),
				String.valueOf(room.onlinePeople.adduserlist.get(index).userid));
		dialog.show();
	}
}
