package com.minevex.iyobox.activity.playRoom;

import android.view.View;

/**
 * Toggles the side frame visibility, stops pending touch messages when it is shown,
 * then reloads room info and user data.
 */
class GuestVisibilityToggleListener implements View.OnClickListener {
    final PlayerByGuestActivity activity;

    GuestVisibilityToggleListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int visibility = activity.sideFrame.getVisibility();
        // Only GONE counts as hidden, so an INVISIBLE frame becomes GONE on this tap.
        activity.sideFrame.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
        if (activity.sideFrame.getVisibility() == View.VISIBLE) {
            // Pending what-0 messages are cleared only when the frame has just been shown.
            activity.touchHandler.removeMessages(0);
        }
        // The reload runs on every tap, whether the frame opened or closed.
        activity.loadRoomInfoAndUsers();
    }
}
