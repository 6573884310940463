/*
 * Lets the user drag a view around the screen. Each move shifts the view's translation by the raw
 * pointer distance since the previous event, which is kept in the room's lastTouchX and lastTouchY
 * fields; VoiceButtonTouchListener uses the same fields. A toggle on the room sets which events
 * capture a start point, and that decides whether the event is consumed.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.MotionEvent;
import android.view.View;

class DragTouchListener implements View.OnTouchListener {
    final TwoPointZeroHosterShowPlayRoom room;

    DragTouchListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean isMoved = true;
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        int startX;
        int startY;
        // With the toggle set, the start point is the current pointer, so the check below finds no
        // difference and the event is consumed only on a press. With the toggle clear, the start
        // point is 0,0.
        if (room.touchToggle) {
            room.touchToggle = false;
            startX = x;
            startY = y;
        } else {
            startX = 0;
            startY = 0;
        }
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are relative to the screen, so moving the view does not change
                // them: last X 100 and now 130 adds 30 to translation X.
                int dX = x - room.lastTouchX;
                int dY = y - room.lastTouchY;
                int dX_sum = (int)v.getTranslationX() + dX;
                int dY_sum = (int)v.getTranslationY() + dY;
                v.setTranslationX(dX_sum);
                v.setTranslationY(dY_sum);
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // These are stored for every action, including the press, so the first move is measured
        // from the press point.
        room.lastTouchX = x;
        room.lastTouchY = y;

        // The event is consumed when both coordinates differ from the captured start point, and always on a press
        if (startX != x && startY != y) {
            // This is only reached when the toggle was clear on entry, so it sets the toggle again
            // and the next event captures its own start point.
            room.touchToggle = !room.touchToggle;
        } else {
            isMoved = event.getAction() == MotionEvent.ACTION_DOWN;
        }

        return isMoved;
    }
}
