/*
 * Drags a view with the finger. On every move it shifts the touched view by the distance since the
 * previous event and copies the same translation onto the room's voice button, so the two move
 * together. The last raw touch point is written to the room after every event, into the same
 * lastTouchX and lastTouchY fields that VideoDragListener uses.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.MotionEvent;
import android.view.View;

class VoiceDragListener implements View.OnTouchListener {

    final TwoPointZeroGuestShowPlayRoom room;

    VoiceDragListener(TwoPointZeroGuestShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                //移动中动态设置位置
                final int newTX;
                final int newTY;

                // The delta is measured from the previous event's raw point, which ACTION_DOWN
                // also records; if the last x was 100 and is now 130, the view moves 30 pixels
                // right.
                int dx = x - room.lastTouchX;
                int dy = y - room.lastTouchY;

                newTX = dx + (int) v.getTranslationX();
                newTY = dy + (int) v.getTranslationY();
                v.setTranslationX(newTX);
                v.setTranslationY(newTY);

                // The voice button gets the same absolute translation rather than its own delta,
                // so it lands on the dragged view's offset.
                room.mImgBtnVoice.setTranslationX(newTX);
                room.mImgBtnVoice.setTranslationY(newTY);
                break;
        }

        //记录上次位置的x，y值
        room.lastTouchX = (int) event.getRawX();
        room.lastTouchY = (int) event.getRawY();

        // Returning true for every event, including ACTION_DOWN, keeps the rest of the gesture
        // coming to this listener.
        return true;
    }
}
