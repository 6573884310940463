/*
 * Drags the touched view and copies the same translation onto room.mImgBtnVoice, so the two move
 * together. It uses the room's lastRawX and lastRawY, which are shared with DragTouchListener2,
 * and it consumes every event by returning true.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.MotionEvent;
import android.view.View;

/**
 * 移动语音按钮的监听器
 */
class DragVoiceTouchListener implements View.OnTouchListener {
    final HosterShowPlayRoom room;

    DragVoiceTouchListener(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // e.g. raw y going from 500 to 480 with translationY 0 sets translationY to -20 on
                // both views.
                int dx = x - room.lastRawX;
                int dy = y - room.lastRawY;
                int left = dx + (int) v.getTranslationX();
                int top = dy + (int) v.getTranslationY();
                v.setTranslationX(left);
                v.setTranslationY(top);
                room.mImgBtnVoice.setTranslationX(left);
                room.mImgBtnVoice.setTranslationY(top);
                break;
        }
        // Also updated on ACTION_DOWN, so each drag is measured from the press point and not from
        // the end of the previous gesture.
        room.lastRawX = x;
        room.lastRawY = y;
        return true;
    }
}
