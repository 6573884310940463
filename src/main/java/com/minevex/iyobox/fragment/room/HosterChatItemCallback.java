/*
 * Completion callback given to voice playback for a clicked chat item; finishing playback triggers
 * no further work.
 */
package com.minevex.iyobox.fragment.room;

import com.minevex.iyobox.util.ActionCallback;

class HosterChatItemCallback implements ActionCallback {
    final HosterChatItemClickListener itemListener;

    HosterChatItemCallback(HosterChatItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onCompleted() {
    }
}
