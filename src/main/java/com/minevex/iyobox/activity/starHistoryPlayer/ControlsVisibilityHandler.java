/*
 * Handler callback that the player's controls handler uses to hide or show the overlay controls.
 * Message 0 hides the control bar, chat panel, overlay, panel and stream container. Message 1
 * shows the first three and keeps the panel hidden.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ControlsVisibilityHandler implements Handler.Callback {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code ControlsVisibilityHandler}.
     *
     * @param parent the base object.
     */
    ControlsVisibilityHandler(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                this.parent.controlLayout.setVisibility(View.GONE);
                this.parent.chatPanel.setVisibility(View.GONE);
                this.parent.overlayView.setVisibility(View.GONE);
                this.parent.panelView.setVisibility(View.GONE);
                this.parent.rtmpContainer.setVisibility(View.GONE);
                break;
            // Case 1 leaves the stream container's visibility as it was, so a container hidden by
            // message 0 stays hidden.
            case 1:
                this.parent.controlLayout.setVisibility(View.VISIBLE);
                this.parent.chatPanel.setVisibility(View.VISIBLE);
                this.parent.overlayView.setVisibility(View.VISIBLE);
                this.parent.panelView.setVisibility(View.GONE);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
