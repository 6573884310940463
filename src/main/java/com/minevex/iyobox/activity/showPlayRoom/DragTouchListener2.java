/*
 * Moves the touched view by the raw finger movement between events. The last raw coordinates are
 * kept in room.lastRawX and lastRawY, which DragVoiceTouchListener also reads and writes.
 * room.isActive decides each time whether the event is consumed.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.MotionEvent;
import android.view.View;

class DragTouchListener2 implements View.OnTouchListener {
    final HosterShowPlayRoom room;

    DragTouchListener2(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        int startX;
        int startY;
        if (room.isActive) {
            room.isActive = false;
            startY = y;
            startX = x;
        } else {
            startY = 0;
            startX = 0;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = x - room.lastRawX;
                int dy = y - room.lastRawY;
                // The delta is added to the current translation, e.g. raw x going from 100 to 130
                // moves translationX from 40 to 70. The int casts drop fractional translations.
                int left = dx + (int) v.getTranslationX();
                int top = dy + (int) v.getTranslationY();
                v.setTranslationX(left);
                v.setTranslationY(top);
                break;
        }
        // Stored for every action, including ACTION_DOWN, so the first MOVE measures from the
        // press point.
        room.lastRawX = x;
        room.lastRawY = y;
        // Trace with isActive false and a touch at (200, 300): start is (0, 0), so isActive
        // becomes true and true is returned. On the next event, start takes that event's own
        // coordinates and isActive is cleared, so false is returned. Consumed and unconsumed
        // events therefore alternate. An event at x or y equal to 0 while isActive is false is not
        // consumed.
        if (startX != x && startY != y) {
            room.isActive = room.isActive ? false : true;
        } else {
            return false;
        }
        return true;
    }
}
