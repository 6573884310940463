package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.MotionEvent;
import android.view.View;

class VideoDragListener implements View.OnTouchListener {

    final TwoPointZeroGuestShowPlayRoom room;

    private int startX;
    private int startY;

    VideoDragListener(TwoPointZeroGuestShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean eventConsumed = false;

        // The start point is recorded on ACTION_DOWN and kept for the rest of the gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = (int) event.getRawX();
            startY = (int) event.getRawY();
        }
        final int x0 = startX;
        final int y0 = startY;
        // Cleared before the switch, so isActive ends true only when the check at the end finds
        // a coordinate changed.
        room.isActive = false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                //移动中动态设置位置
                final int newTX;
                final int newTY;
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                // The delta is taken from the raw position of the previous event, which may be the
                // ACTION_DOWN, and added to the current translation.
                int dx = x - room.lastTouchX;
                int dy = y - room.lastTouchY;

                newTX = dx + (int) v.getTranslationX();
                newTY = dy + (int) v.getTranslationY();
                v.setTranslationX(newTX);
                v.setTranslationY(newTY);
                break;
        }

        //记录上次位置的x，y值
        room.lastTouchX = (int) event.getRawX();
        room.lastTouchY = (int) event.getRawY();

        //设置移动的Boolean值
        eventConsumed = x0 != room.lastTouchX || y0 != room.lastTouchY;
        // isActive was cleared above, so this always sets it to true.
        if (eventConsumed) {
            room.isActive = !room.isActive;
        }
        return eventConsumed;
    }
}
