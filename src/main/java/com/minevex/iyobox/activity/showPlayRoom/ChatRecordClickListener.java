/*
 * Handles item clicks in the full chat record list. It plays the voice message at the clicked
 * position of room.tempMessages, then refreshes roomUserAdapter, which ChatRecordResponseHandler
 * builds over that same list.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;
import android.widget.AdapterView;

/**
 * 播放室--->聊天记录界面
 */
class ChatRecordClickListener implements AdapterView.OnItemClickListener {
    final HosterShowPlayRoom room;

    ChatRecordClickListener(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        room.utilHelper.playVoiceMessage(room.tempMessages, position, new ChatRecordSelectCallback(this));
        room.roomUserAdapter.notifyDataSetChanged();
    }
}
