/*
 * Tapping an item in the system message list asks the chat room cache to play the voice message at
 * that position, then refreshes the list adapter.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;
import android.widget.AdapterView;

class StarHistoryItemClickListener implements AdapterView.OnItemClickListener {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code StarHistoryItemClickListener}.
     *
     * @param parent the base object.
     */
    StarHistoryItemClickListener(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final StarHistoryVideoPlayer player = this.parent;
        // The position indexes systemMessages, the list the adapter shows; the callback passed
        // here does nothing on completion.
        player.chatRoomCache.playVoiceMessage(player.systemMessages, position, new ItemRequestCallback(this));
        player.systemMessageAdapter.notifyDataSetChanged();
    }
}
