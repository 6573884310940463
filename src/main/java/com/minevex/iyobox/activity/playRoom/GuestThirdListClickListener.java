/*
 * Plays the tapped entry of videoMessages through the activity's audio recorder, then refreshes
 * giftAdapter.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;
import android.widget.AdapterView;

/**
 * Plays the tapped video message item and refreshes the gift adapter.
 */
class GuestThirdListClickListener implements AdapterView.OnItemClickListener {
	final PlayerByGuestActivity activity;

	GuestThirdListClickListener(PlayerByGuestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped position indexes videoMessages, and the callback does nothing on completion.
		activity.audioRecorder.playVoiceMessage(activity.videoMessages, position, new GuestThirdListCallback(this));
		activity.giftAdapter.notifyDataSetChanged();
	}
}
