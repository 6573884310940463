/*
 * Completion callback for voice playback started by RoomListClickListener. onCompleted is empty,
 * so the end of playback has no effect.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.util.ActionCallback;

class RoomListSelectCallback implements ActionCallback {
	final RoomListClickListener listener;

	RoomListSelectCallback(RoomListClickListener mark) {
		listener = mark;
	}

	@Override
	public void onCompleted() {
	}
}
