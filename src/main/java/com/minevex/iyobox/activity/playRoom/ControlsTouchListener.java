/*
 * Touch handler over the video area that toggles the player's overlay controls on each finger-down
 * and then passes every event to the activity's gesture detector. In screenMode 1, the title bar,
 * landscape toolbar, video bar and bottom overlay flip together. If the bottom bar is showing, the
 * tap only hides that bar. Auto-hide is scheduled as message 0 on touchHandler.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.MotionEvent;
import android.view.View;

class ControlsTouchListener implements View.OnTouchListener {
    final PlayerByGuestActivity activity;

    ControlsTouchListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The toggling runs under activity.lock, so it does not interleave with other code
                // that holds the same lock.
                synchronized (activity.lock) {
                    if (activity.screenMode == 1) {
                        // The bottom overlay's visibility is the reference for all four views. If
                        // it is GONE, all four become VISIBLE; otherwise all four become GONE.
                        int videoBarState = activity.bottomOverlay.getVisibility();
                        if (activity.bottomBar.getVisibility() == View.GONE) {
                            activity.bottomOverlay.setVisibility(videoBarState == View.GONE ? View.VISIBLE : View.GONE);
                            activity.titleBar.setVisibility(videoBarState == View.GONE ? View.VISIBLE : View.GONE);
                            activity.landscapeToolbar.setVisibility(videoBarState == View.GONE ? View.VISIBLE : View.GONE);
                            activity.videoBar.setVisibility(videoBarState == View.GONE ? View.VISIBLE : View.GONE);
                            // Any pending hide message is removed first, so repeated taps restart
                            // the countdown instead of stacking hide messages.
                            activity.touchHandler.removeMessages(0);
                            // When the side frame is open, the hide message is sent at once rather
                            // than after 4000 ms.
                            if (activity.sideFrame.getVisibility() == View.VISIBLE) {
                                activity.touchHandler.sendEmptyMessage(0);
                            } else {
                                activity.touchHandler.sendEmptyMessageDelayed(0, 4000);
                            }
                        } else {
                            activity.bottomBar.setVisibility(View.GONE);
                        }
                    } else {
                        int videoBarState = activity.videoBar.getVisibility();
                        // Outside screenMode 1, only the video bar toggles, and the hide timer is
                        // rearmed for 4000 ms.
                        activity.touchHandler.removeMessages(0);
                        activity.videoBar.setVisibility(videoBarState == View.GONE ? View.VISIBLE : View.GONE);
                        activity.touchHandler.sendEmptyMessageDelayed(0, 4000);
                    }
                }
                break;
        }
        // The gesture detector's result is returned, so the detector decides whether the event is
        // consumed and still receives scrolls after the toggle.
        return activity.gestureListener.onTouchEvent(event);
    }
}
