/*
 * Flips the activity's controls view between GONE and VISIBLE on each click, then always asks the
 * activity to request room data.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

class ControlsToggleClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    ControlsToggleClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        int newVisibility = View.GONE;
        int currentVisibility = activity.controlsView.getVisibility();
        if (currentVisibility == View.GONE) {
            newVisibility = View.VISIBLE;
        }
        activity.controlsView.setVisibility(newVisibility);
        // Visibility is read again after the change, and when the controls are now shown the
        // queued what-0 message is dropped from hideHandler so they are not hidden automatically.
        if (activity.controlsView.getVisibility() == View.VISIBLE) {
            activity.hideHandler.removeMessages(0);
        }
        activity.requestRoomData();
    }
}
