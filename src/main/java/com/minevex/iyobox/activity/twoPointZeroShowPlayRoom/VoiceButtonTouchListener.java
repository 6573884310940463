/*
 * Drags the touched view and the room's voice image button together, moving both by the pointer's
 * raw screen distance since the last event. The last position is kept in the room's lastTouchX and
 * lastTouchY, which DragTouchListener also writes.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.MotionEvent;
import android.view.View;

class VoiceButtonTouchListener implements View.OnTouchListener {
    final TwoPointZeroHosterShowPlayRoom room;

    VoiceButtonTouchListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                int dX = x - room.lastTouchX;
                int dY = y - room.lastTouchY;
                int dX_sum = (int)v.getTranslationX() + dX;
                int dY_sum = (int)v.getTranslationY() + dY;

                v.setTranslationX(dX_sum);
                v.setTranslationY(dY_sum);
                // Both views get the same absolute translation, so the voice button ends up at the
                // dragged view's offset even if its own offset was different before.
                room.mImgBtnVoice.setTranslationX(dX_sum);
                room.mImgBtnVoice.setTranslationY(dY_sum);
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        room.lastTouchX = x;
        room.lastTouchY = y;
        // Every action is consumed, including the release, so the view's own click handling never
        // receives a tap through this path.
        return true;
    }
}
