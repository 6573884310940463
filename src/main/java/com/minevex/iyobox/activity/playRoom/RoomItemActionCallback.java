/*
 * Completion callback that RoomItemClickListener passes to playVoiceMessage; onCompleted does
 * nothing and owner is only stored.
 */
package com.minevex.iyobox.activity.playRoom;

import com.minevex.iyobox.util.ActionCallback;

class RoomItemActionCallback implements ActionCallback {
    final RoomItemClickListener owner;

    RoomItemActionCallback(RoomItemClickListener owner) {
        this.owner = owner;
    }

    public void onCompleted() {
    }
}
