/*
 * Plays the voice message at the tapped chat position through the room state. It then redraws the
 * message list at once, without waiting for playback to finish.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.view.View;
import android.widget.AdapterView;

class ChatItemClickListener implements AdapterView.OnItemClickListener {
    final VideoHistoryRecordChat chat;

    ChatItemClickListener(VideoHistoryRecordChat chat) {
        this.chat = chat;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        chat.roomState.playVoiceMessage(chat.messages, position, new ChatItemCallback(this));
        chat.messageAdapter.notifyDataSetChanged();
    }
}
