/*
 * Drags a view the same way DragTouchListener does and shares lastTouchX and lastTouchY with it.
 * It uses room.isFirstLoad to decide whether each event is consumed or passed on.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.MotionEvent;
import android.view.View;

class ToggleDragTouchListener implements View.OnTouchListener {
    final GuestShowPlayRoom room;

    ToggleDragTouchListener(GuestShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // These locals reset to 0 on every call and take the touch point only when isFirstLoad is
        // true.
        int firstTouchX = 0, firstTouchY = 0;
        int touchX = (int) event.getRawX();
        int touchY = (int) event.getRawY();

        if (room.isFirstLoad) {
            room.isFirstLoad = false;
            firstTouchX = touchX;
            firstTouchY = touchY;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int dX = touchX - room.lastTouchX;
                int dY = touchY - room.lastTouchY;
                int translateX = (int) view.getTranslationX() + dX;
                int translateY = (int) view.getTranslationY() + dY;
                view.setTranslationX(translateX);
                view.setTranslationY(translateY);
                break;
        }
        room.lastTouchX = touchX;
        room.lastTouchY = touchY;
        // On an event that arrives with isFirstLoad true, the flag is cleared and the first point
        // equals the touch point. Returning false then lets the view's own handling see the event.
        // On the next event the first point is 0,0, so a touch with nonzero x and y sets the flag
        // again and returns true. Events therefore alternate between passed on and consumed.
        if (firstTouchX != touchX && firstTouchY != touchY) {
            room.isFirstLoad = !room.isFirstLoad;
            return true;
        }
        return false;
    }
}
