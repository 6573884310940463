/*
 * Handler callback for the player controls. Message 0 hides the video bar, title bar, landscape
 * toolbar, bottom overlay and side frame. Message 1 shows the first four again and leaves the side
 * frame as it is.
 */
package com.minevex.iyobox.activity.playRoom;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ControlsVisibilityHandler implements Handler.Callback {
    final PlayerByGuestActivity activity;

    ControlsVisibilityHandler(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.videoBar.setVisibility(View.GONE);
                activity.titleBar.setVisibility(View.GONE);
                activity.landscapeToolbar.setVisibility(View.GONE);
                activity.bottomOverlay.setVisibility(View.GONE);
                activity.sideFrame.setVisibility(View.GONE);
                break;
            case 1:
                activity.videoBar.setVisibility(View.VISIBLE);
                activity.titleBar.setVisibility(View.VISIBLE);
                activity.landscapeToolbar.setVisibility(View.VISIBLE);
                activity.bottomOverlay.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback as well.
        return false;
    }
}
