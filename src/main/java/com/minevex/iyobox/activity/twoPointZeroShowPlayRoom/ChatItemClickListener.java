/*
 * Plays the voice message at the tapped position of the room's hosterChatList through roomHelper,
 * then refreshes msgAdapter so the list redraws; completion goes to a ChatItemCallback.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;
import android.widget.AdapterView;

class ChatItemClickListener implements AdapterView.OnItemClickListener {

    private final TwoPointZeroGuestShowPlayRoom room;

    ChatItemClickListener(TwoPointZeroGuestShowPlayRoom activity) {
        this.room = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        room.roomHelper.playVoiceMessage(room.hosterChatList, position, new ChatItemCallback(this));
        room.msgAdapter.notifyDataSetChanged();
    }
}
