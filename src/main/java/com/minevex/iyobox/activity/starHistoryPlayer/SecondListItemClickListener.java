/*
 * Item click handler that has chatRoomCache play the voice entry at the clicked position of
 * pendingGift, then refreshes textVoiceAdapter so the list redraws.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;
import android.widget.AdapterView;

class SecondListItemClickListener implements AdapterView.OnItemClickListener {

    final StarHistoryVideoPlayer player;

    SecondListItemClickListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.player.chatRoomCache.playVoiceMessage(this.player.pendingGift, position, new SecondListActionCallback(this));
        this.player.textVoiceAdapter.notifyDataSetChanged();
    }
}
