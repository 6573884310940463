/*
 * Completion callback for voice playback started by ChatItemClickListener; onCompleted takes no
 * action.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.util.ActionCallback;

class ChatItemCallback implements ActionCallback {

    private final ChatItemClickListener parent;

    ChatItemCallback(ChatItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {

    }
}
