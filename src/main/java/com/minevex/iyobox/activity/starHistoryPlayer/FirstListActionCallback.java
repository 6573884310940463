/*
 * Completion callback for voice playback started from the first message list; onCompleted is
 * empty, so the end of playback triggers no further update.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.util.ActionCallback;

class FirstListActionCallback implements ActionCallback {

    final FirstListItemClickListener parent;

    FirstListActionCallback(FirstListItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {
    }
}
