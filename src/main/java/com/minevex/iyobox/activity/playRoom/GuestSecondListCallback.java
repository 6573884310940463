package com.minevex.iyobox.activity.playRoom;

import com.minevex.iyobox.util.ActionCallback;

/** Callback fired after second-tier item playback completes -- no-op. */
class GuestSecondListCallback implements ActionCallback {
    final GuestSecondListClickListener listener;

    GuestSecondListCallback(GuestSecondListClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompleted() {
    }
}
