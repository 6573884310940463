/*
 * Plays the voice message at the clicked position of room.mineChatMessages through screenHelper,
 * then asks hosterChatAdapter to redraw its rows.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;
import android.widget.AdapterView;

class GuestRoomThirdItemClickListener implements AdapterView.OnItemClickListener {
    final GuestShowPlayRoom room;

    GuestRoomThirdItemClickListener(GuestShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        room.screenHelper.playVoiceMessage(room.mineChatMessages, position, new GuestRoomThirdItemCallback(this));
        room.hosterChatAdapter.notifyDataSetChanged();
    }
}
