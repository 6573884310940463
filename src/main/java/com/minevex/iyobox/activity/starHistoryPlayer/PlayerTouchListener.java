/*
 * Touch listener on the player surface. On each finger-down it toggles the overlay controls, then
 * it hands every event to the gesture listener. The changes are made under statusLock, and
 * auto-hide goes through the controls handler as message 0.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.MotionEvent;
import android.view.View;

class PlayerTouchListener implements View.OnTouchListener {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code PlayerTouchListener}.
     *
     * @param parent the base object.
     */
    PlayerTouchListener(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                synchronized (this.parent.statusLock) {
                    // In orientation state 1 an open gift list is simply closed by the tap.
                    // Otherwise the chat panel's current visibility decides the flip: all four
                    // views are hidden if chat was shown and shown if it was hidden.
                    if (this.parent.orientationState == 1) {
                        int chatLayoutVisibility = this.parent.chatPanel.getVisibility();
                        if (this.parent.giftListInfoLayout.getVisibility() == View.GONE) {
                            this.parent.panelView.setVisibility(chatLayoutVisibility != View.GONE ? View.GONE : View.VISIBLE);
                            this.parent.chatPanel.setVisibility(chatLayoutVisibility != View.GONE ? View.GONE : View.VISIBLE);
                            this.parent.overlayView.setVisibility(chatLayoutVisibility != View.GONE ? View.GONE : View.VISIBLE);
                            this.parent.controlLayout.setVisibility(chatLayoutVisibility != View.GONE ? View.GONE : View.VISIBLE);
                            // Pending hide messages are dropped before a new one is queued, so
                            // only the latest tap's timer counts.
                            this.parent.controlsHandler.removeMessages(0);
                            // While the stream container is not visible, the controls auto-hide
                            // after 4000 ms; while it is visible, they are hidden at once.
                            if (this.parent.rtmpContainer.getVisibility() != View.VISIBLE) {
                                this.parent.controlsHandler.sendEmptyMessageDelayed(0, 4000L);
                            } else
                                this.parent.controlsHandler.sendEmptyMessage(0);
                        } else {
                            this.parent.giftListInfoLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // In any other orientation state only the control bar toggles, with the
                        // same 4-second auto-hide.
                        int controlBarVisibility = this.parent.controlLayout.getVisibility();
                        this.parent.controlsHandler.removeMessages(0);
                        this.parent.controlLayout.setVisibility(controlBarVisibility != View.GONE ?  View.GONE : View.VISIBLE);
                        this.parent.controlsHandler.sendEmptyMessageDelayed(0, 4000L);
                    }
                }
                break;
        }
        // The gesture listener's result is returned, so it decides whether the touch is consumed.
        return this.parent.gestureListener.onTouchEvent(event);
    }
}
