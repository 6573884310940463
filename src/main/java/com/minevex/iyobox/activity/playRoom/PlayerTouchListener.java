/*
 * Handles touches on the player surface. On ACTION_DOWN outside screenMode 1, it toggles only the
 * control bar. In screenMode 1 it toggles the bottom, landscape, right and control bars together,
 * or closes guestPanel if that is open. Each toggle restarts a 4-second hide by re-queuing message
 * 0 on hideHandler. Every event is then passed to gestureListener, and its result decides whether
 * the touch is consumed.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.MotionEvent;
import android.view.View;

class PlayerTouchListener implements View.OnTouchListener {
    final PlayerActivity activity;

    PlayerTouchListener(PlayerActivity activity) {
        this.activity = activity;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.activity.screenMode != 1) {
                    this.activity.setControlsVisible(false);
                    int visibility_1 = this.activity.controlBar.getVisibility();
                    // Removing the pending message 0 before sending a new one restarts the
                    // 4-second countdown from this touch, so an older message cannot fire early.
                    this.activity.hideHandler.removeMessages(0);
                    this.activity.controlBar.setVisibility(visibility_1 == View.GONE ? View.VISIBLE
                            : View.GONE);
                    this.activity.hideHandler.sendEmptyMessageDelayed(0, 4000);
                } else {
                    // All four bars follow the bottom bar's visibility as read before any change.
                    // They toggle together even when controlsLocked leaves the bottom bar as it
                    // is.
                    int visibility_2 = this.activity.bottomBar.getVisibility();
                    if (this.activity.guestPanel.getVisibility() == View.GONE) {
                        if (!this.activity.controlsLocked) {
                            this.activity.bottomBar
                                    .setVisibility(visibility_2 == View.GONE ? View.VISIBLE
                                            : View.GONE);
                        }
                        this.activity.landscapeBar
                                .setVisibility(visibility_2 == View.GONE ? View.VISIBLE
                                        : View.GONE);
                        this.activity.rightPanel
                                .setVisibility(visibility_2 == View.GONE ? View.VISIBLE
                                        : View.GONE);
                        this.activity.controlBar
                                .setVisibility(visibility_2 == View.GONE ? View.VISIBLE
                                        : View.GONE);
                        // Passes true when the bars were visible and are now being hidden.
                        this.activity.setControlsVisible(visibility_2 != View.GONE);
                        this.activity.hideHandler.removeMessages(0);
                        // While the overlay is visible, message 0 is queued with no delay instead
                        // of after 4000 ms.
                        if (this.activity.overlayLayout.getVisibility() != View.VISIBLE) {
                            this.activity.hideHandler.sendEmptyMessageDelayed(0, 4000);
                        } else {
                            this.activity.hideHandler.sendEmptyMessage(0);
                        }
                    } else {
                        // A tap while guestPanel is open only closes the panel; the bars stay as
                        // they are and no hide is scheduled.
                        this.activity.guestPanel.setVisibility(View.GONE);
                    }
                }
        }
        return this.activity.gestureListener.onTouchEvent(event);
    }
}
