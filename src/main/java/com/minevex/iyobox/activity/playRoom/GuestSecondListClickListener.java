/*
 * Plays the tapped entry of giftMessages through the activity's audio recorder, then refreshes
 * chatAdapter.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;
import android.widget.AdapterView;

/**
 * Plays the tapped gift message item and refreshes the chat adapter.
 */
class GuestSecondListClickListener implements AdapterView.OnItemClickListener {
	final PlayerByGuestActivity activity;

	GuestSecondListClickListener(PlayerByGuestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped position indexes giftMessages, and the callback does nothing on completion.
		activity.audioRecorder.playVoiceMessage(activity.giftMessages, position, new GuestSecondListCallback(this));
		activity.chatAdapter.notifyDataSetChanged();
	}
}
