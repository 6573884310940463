/*
 * Handles item clicks by playing the voice message at the clicked position of
 * room.pendingMessages, then redraws listAdapter. The completion callback it passes ignores the
 * end of playback.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;
import android.widget.AdapterView;

class VideoListClickListener implements AdapterView.OnItemClickListener {
	final HosterShowPlayRoom room;

	VideoListClickListener(HosterShowPlayRoom room) {
		this.room = room;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		room.utilHelper.playVoiceMessage(room.pendingMessages, position, new VideoListSelectCallback(this));
		room.listAdapter.notifyDataSetChanged();
	}
}
