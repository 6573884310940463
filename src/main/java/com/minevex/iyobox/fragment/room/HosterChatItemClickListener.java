/*
 * Item click handler for the hoster chat list that plays the voice message at the clicked position
 * in the static messages list, through chatRoomCache.
 */
package com.minevex.iyobox.fragment.room;

import android.view.View;
import android.widget.AdapterView;

class HosterChatItemClickListener implements AdapterView.OnItemClickListener {
    final HosterChatFragment fragment;

    HosterChatItemClickListener(HosterChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.chatRoomCache.playVoiceMessage(HosterChatFragment.messages, position, new HosterChatItemCallback(this));
        // The adapter refresh and the scroll to the last row happen right after playback starts,
        // not from the completion callback.
        fragment.adapter.notifyDataSetChanged();
        fragment.listView.setSelection(fragment.listView.getCount() - 1);

    }
}
