/*
 * Completion callback handed to playVoiceMessage by ChatRecordClickListener. onCompleted is empty,
 * so nothing runs when playback ends.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.util.ActionCallback;

class ChatRecordSelectCallback implements ActionCallback {
    final ChatRecordClickListener listener;

    ChatRecordSelectCallback(ChatRecordClickListener mark) {
        listener = mark;
    }

    @Override
    public void onCompleted() {
    }
}
