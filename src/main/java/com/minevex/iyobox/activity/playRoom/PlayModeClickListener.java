/*
 * Toggles full screen on click according to screenMode: 2 enters full screen, 1 exits it, and any
 * other value leaves the screen as it is.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

class PlayModeClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    PlayModeClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (activity.screenMode == 2) {
            activity.enterFullScreen();
        } else if (activity.screenMode == 1) {
            activity.exitFullScreen();
        }
    }
}
