/*
 * Completion callback handed to playVoiceMessage for the others' message list. onCompleted has no
 * body, so finishing playback triggers nothing further.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.util.ActionCallback;

class GuestRoomSecondItemCallback implements ActionCallback {
    final GuestRoomSecondItemClickListener listener;

    GuestRoomSecondItemCallback(GuestRoomSecondItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompleted() {
    }
}
