/*
 * Completion callback for voice playback started by VideoListClickListener. onCompleted is empty,
 * so nothing happens when playback ends.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.util.ActionCallback;

class VideoListSelectCallback implements ActionCallback {
	final VideoListClickListener listener;

	VideoListSelectCallback(VideoListClickListener mark) {
		listener = mark;
	}

	@Override
	public void onCompleted() {
	}
}
