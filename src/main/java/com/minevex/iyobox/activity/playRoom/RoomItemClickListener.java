/*
 * Plays the voice message at the tapped position of the activity's pendingMessages through
 * chatRoomCache, then notifies messageAdapter so the list redraws.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;
import android.widget.AdapterView;

class RoomItemClickListener implements AdapterView.OnItemClickListener {
    final PlayerActivity activity;

    RoomItemClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The list position is used directly as the index into pendingMessages.
        activity.chatRoomCache.playVoiceMessage(activity.pendingMessages, position, new RoomItemActionCallback(this));
        activity.messageAdapter.notifyDataSetChanged();
    }
}
