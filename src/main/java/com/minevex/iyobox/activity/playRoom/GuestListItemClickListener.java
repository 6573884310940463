/*
 * Plays the tapped entry of systemMessages through the activity's audio recorder, then refreshes
 * landscapeGiftAdapter.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;
import android.widget.AdapterView;

/**
 * Plays the tapped system message item and refreshes the list adapter.
 */
class GuestListItemClickListener implements AdapterView.OnItemClickListener {
	final PlayerByGuestActivity activity;

	GuestListItemClickListener(PlayerByGuestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped position indexes systemMessages, and the callback does nothing on completion.
		activity.audioRecorder.playVoiceMessage(activity.systemMessages, position, new GuestListItemCallback(this));
		activity.landscapeGiftAdapter.notifyDataSetChanged();
	}
}
