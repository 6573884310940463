/*
 * Plays the voice message at the clicked position of room.othersChatMessages through screenHelper,
 * then asks mineChatAdapter to redraw its rows.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;
import android.widget.AdapterView;

class GuestRoomSecondItemClickListener implements AdapterView.OnItemClickListener {
    final GuestShowPlayRoom room;

    GuestRoomSecondItemClickListener(GuestShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        room.screenHelper.playVoiceMessage(room.othersChatMessages, position, new GuestRoomSecondItemCallback(this));
        room.mineChatAdapter.notifyDataSetChanged();
    }
}
