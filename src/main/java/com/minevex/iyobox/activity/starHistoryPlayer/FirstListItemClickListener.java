/*
 * Item click handler that asks chatRoomCache to play the voice entry at the clicked position in
 * pendingMessages, passing a FirstListActionCallback, then refreshes secondMessageAdapter so the
 * list redraws.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;
import android.widget.AdapterView;

class FirstListItemClickListener implements AdapterView.OnItemClickListener {

    final StarHistoryVideoPlayer player;

    FirstListItemClickListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.player.chatRoomCache.playVoiceMessage(this.player.pendingMessages, position, new FirstListActionCallback(this));
        this.player.secondMessageAdapter.notifyDataSetChanged();
    }
}
