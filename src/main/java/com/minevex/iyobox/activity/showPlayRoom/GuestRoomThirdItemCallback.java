/*
 * Completion callback handed to playVoiceMessage for the user's own message list. onCompleted has
 * no body, so finishing playback triggers nothing further.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.util.ActionCallback;

class GuestRoomThirdItemCallback implements ActionCallback {
    final GuestRoomThirdItemClickListener listener;

    GuestRoomThirdItemCallback(GuestRoomThirdItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompleted() {
    }
}
