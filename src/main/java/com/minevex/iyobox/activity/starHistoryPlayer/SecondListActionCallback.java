/*
 * Completion callback for voice playback started from the second list; onCompleted is empty, so
 * nothing happens when playback ends.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.util.ActionCallback;

class SecondListActionCallback implements ActionCallback {

    final SecondListItemClickListener parent;

    SecondListActionCallback(SecondListItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {
    }
}
