/*
 * Plays the voice message at the tapped position in the static roomMessages list, then refreshes
 * the chat adapter and scrolls the list to its last item.
 */
package com.minevex.iyobox.fragment.room;

import android.view.View;
import android.widget.AdapterView;

class GuestChatItemClickListener implements AdapterView.OnItemClickListener {

    final GuestChatFragment fragment;

    GuestChatItemClickListener(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.chatUtil.playVoiceMessage(GuestChatFragment.roomMessages, position, new GuestChatItemClickCallback(this));
        fragment.chatAdapter.notifyDataSetChanged();
        fragment.chatList.setSelection(fragment.chatList.getCount() - 1);
    }
};
