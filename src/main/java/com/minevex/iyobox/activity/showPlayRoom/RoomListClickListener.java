/*
 * Handles item clicks by playing the voice message at the clicked position of room.recentMessages,
 * then redraws userListAdapter. The completion callback it passes does nothing.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;
import android.widget.AdapterView;

class RoomListClickListener implements AdapterView.OnItemClickListener {
	final HosterShowPlayRoom room;

	RoomListClickListener(HosterShowPlayRoom room) {
		this.room = room;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		room.utilHelper.playVoiceMessage(room.recentMessages, position, new RoomListSelectCallback(this));
		room.userListAdapter.notifyDataSetChanged();
	}
}
