/*
 * Drags a view with the finger by adding the change in raw screen position to the view's
 * translation. The activity's seekOffset and seekStep fields hold the last touch x and y between
 * events.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that drags the touched view along with the finger.
 * Stores the last raw touch coordinates.
 */
class GuestDragTouchListener implements View.OnTouchListener {
    final PlayerByGuestActivity activity;

    GuestDragTouchListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Example: last x 100, now 130, so dx is 30, and the current translation is added
                // to it.
                int dx = x - activity.seekOffset;
                int dy = y - activity.seekStep;
                dx = dx + (int) v.getTranslationX();
                dy = dy + (int) v.getTranslationY();
                v.setTranslationX(dx);
                v.setTranslationY(dy);
                break;
        }
        // These are stored for every action, including the down event, so the first move measures
        // from the press point.
        activity.seekOffset = x;
        activity.seekStep = y;
        return true;
    }
}
