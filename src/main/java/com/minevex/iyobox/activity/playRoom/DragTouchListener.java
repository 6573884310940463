/*
 * Lets the user drag a view with a finger, and moves audioButton to the same translation as the
 * dragged view.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.MotionEvent;
import android.view.View;

class DragTouchListener implements View.OnTouchListener {
    final PlayerActivity activity;

    DragTouchListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int rx = (int) event.getRawX();
        int ry = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                //移动中动态设置位置
                int dx = rx - this.activity.lastRawX;
                // Deltas are measured from the raw screen position of the previous event, which is
                // kept on the activity.
                int dy = ry - this.activity.lastRawY;
                int left = dx + (int) v.getTranslationX();
                int bottom = dy + (int) v.getTranslationY();
                v.setTranslationX(left);
                v.setTranslationY(bottom);
                this.activity.audioButton.setTranslationX(left);
                this.activity.audioButton.setTranslationY(bottom);
                break;
        }
        // The position is stored on every event, including ACTION_DOWN, so the first move is
        // measured from where the finger landed. Example: down at (100,200) and a move to
        // (130,190) shift both views by (30,-10).
        this.activity.lastRawX = rx;
        this.activity.lastRawY = ry;
        return true;
    }
}
