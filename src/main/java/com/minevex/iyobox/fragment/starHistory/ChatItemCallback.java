/*
 * Completion callback handed to playVoiceMessage for a tapped chat row. onCompleted does nothing,
 * so nothing is redrawn when playback ends.
 */
package com.minevex.iyobox.fragment.starHistory;

import com.minevex.iyobox.util.ActionCallback;

class ChatItemCallback implements ActionCallback {
    final ChatItemClickListener itemClickListener;

    ChatItemCallback(ChatItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onCompleted() {
    }
}
