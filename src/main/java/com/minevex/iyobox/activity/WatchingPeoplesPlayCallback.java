package com.minevex.iyobox.activity;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

/**
 * Ends a studio entry started from the list of people watching a video: closes the wait dialog.
 */
class WatchingPeoplesPlayCallback implements StudioRoomCallback {
    final VideoWacthingActivity activity;
    final WaitProgressDialog dialog;

    WatchingPeoplesPlayCallback(VideoWacthingActivity activity, WaitProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.dismiss();
    }

    @Override
    public void onFailure() {
        dialog.dismiss();
    }
}
