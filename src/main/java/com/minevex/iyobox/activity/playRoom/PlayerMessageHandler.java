/*
 * Hides or shows the player's bars when a Handler message arrives. what 0 hides the control,
 * landscape, right and bottom bars plus the overlay. what 1 shows the four bars again. Any other
 * value changes nothing.
 */
package com.minevex.iyobox.activity.playRoom;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PlayerMessageHandler implements Handler.Callback {
    final PlayerActivity activity;

    PlayerMessageHandler(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                this.activity.controlBar.setVisibility(View.GONE);
                this.activity.landscapeBar.setVisibility(View.GONE);
                this.activity.rightPanel.setVisibility(View.GONE);
                this.activity.bottomBar.setVisibility(View.GONE);
                this.activity.overlayLayout.setVisibility(View.GONE);
                this.activity.setControlsVisible(true);
                break;
            // Only message 0 changes overlayLayout, so showing the bars leaves the overlay hidden.
            case 1:
                this.activity.controlBar.setVisibility(View.VISIBLE);
                this.activity.landscapeBar.setVisibility(View.VISIBLE);
                this.activity.rightPanel.setVisibility(View.VISIBLE);
                this.activity.bottomBar.setVisibility(View.VISIBLE);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
