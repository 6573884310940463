/*
 * Handler for the player activity: code 0 applies controlBarVisible through setControlsVisible,
 * code 30 makes overlayLayout invisible and requests a redraw, and other codes do nothing.
 */
package com.minevex.iyobox.activity.playRoom;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PlayerHandler2 extends Handler {
    final PlayerActivity activity;

    PlayerHandler2(PlayerActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.setControlsVisible(activity.controlBarVisible);
                return;
            case 30:
            	activity.overlayLayout.setVisibility(View.INVISIBLE);
                activity.overlayLayout.postInvalidate();
                break;
            default:
                break;
        }
    }
}
