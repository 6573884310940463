/*
 * Completion callback passed along when a chat item's voice message is played; onCompleted takes
 * no action.
 */
package com.minevex.iyobox.fragment.room;

import com.minevex.iyobox.util.ActionCallback;

class GuestChatItemClickCallback implements ActionCallback {

    final GuestChatItemClickListener parent;

    GuestChatItemClickCallback(GuestChatItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {
    }
}
