/*
 * Handles a tap on a host chat row. It posts a SelectedState with selected true on the default
 * EventBus, then asks chatUtil to play the voice message at the tapped position of the shared
 * messages list, with HosterChatItemCallback for completion. Finally it refreshes the adapter and
 * scrolls to the last row.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.data.extra.SelectedState;
import com.minevex.iyobox.util.EventBus;

class HosterChatItemClickListener implements AdapterView.OnItemClickListener {
    final HosterShowRoomChatFragment fragment;

    HosterChatItemClickListener(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectedState state = new SelectedState();
        state.selected = true;
        EventBus.getDefault().post(state);
        this.fragment.chatUtil.playVoiceMessage(HosterShowRoomChatFragment.messages, position, new HosterChatItemCallback(this));
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.listView.setSelection(this.fragment.listView.getCount() - 1);
    }
}
