/*
 * Drags a view with the finger, keeping the last raw touch point in the lastTouchX and lastTouchY
 * fields of GuestShowPlayRoom.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.MotionEvent;
import android.view.View;

class DragTouchListener implements View.OnTouchListener {
    final GuestShowPlayRoom room;

    DragTouchListener(GuestShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Raw screen coordinates keep the delta unaffected by the view moving under the finger.
        int touchX = (int) event.getRawX();
        int touchY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Delta since the previous event. With a last x of 100, a current x of 130 and a
                // translation of 20, the new translation is 50.
                int dX = touchX - room.lastTouchX;
                int dY = touchY - room.lastTouchY;
                int translateX = (int) view.getTranslationX() + dX;
                int translateY = (int) view.getTranslationY() + dY;
                view.setTranslationX(translateX);
                view.setTranslationY(translateY);
                break;
        }
        // Stored for every action, so a down event sets the baseline for the first move.
        room.lastTouchX = touchX;
        room.lastTouchY = touchY;
        // Consuming the event keeps the following move events coming to this listener.
        return true;
    }
}
