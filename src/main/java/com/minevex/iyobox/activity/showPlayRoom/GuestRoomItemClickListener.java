/*
 * Plays the voice message at the clicked position of room.hosterChatMessages through screenHelper,
 * then asks fullChatAdapter to redraw its rows.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;
import android.widget.AdapterView;

class GuestRoomItemClickListener implements AdapterView.OnItemClickListener {
    final GuestShowPlayRoom room;

    GuestRoomItemClickListener(GuestShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        room.screenHelper.playVoiceMessage(room.hosterChatMessages, position, new GuestRoomItemCallback(this));
        room.fullChatAdapter.notifyDataSetChanged();
    }
}
