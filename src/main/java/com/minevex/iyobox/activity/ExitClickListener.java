package com.minevex.iyobox.activity;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final PlayRecorderActivity activity;

    /**
     * Constructor
     * @param activity The PlayRecorderActivity instance
     */
    ExitClickListener(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * Handle exit button click event
     * Calls leaveRoom method to exit the room
     * @param v The view that was clicked
     */
    @Override
    public void onClick(View v) {
        // This leaves immediately with no confirmation, unlike ExitConfirmListener, which
        // dismisses its dialog first.
        this.activity.leaveRoom();
    }

}
