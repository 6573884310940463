/*
 * Receives drag and hold events as a DragListener and copies them into EditPersonalInfoActivity
 * fields. onHoldProgress records the press times and the allowScale flag. onDragStart starts a
 * LongPressPoller thread that reads those same fields to detect a hold of one second. onReset
 * shows the photo-choice popup, and the other callbacks store the position and state.
 */
package com.minevex.iyobox.activity;

import android.view.Gravity;

import com.minevex.iyobox.util.DragListener;

class LongPressCallback implements DragListener {
    final EditPersonalInfoActivity activity;

    LongPressCallback(EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReset() {
        activity.photoChoicePopup.showAtLocation(activity.mScrollView, Gravity.CENTER,
                EditPersonalInfoActivity.screenWidth, EditPersonalInfoActivity.screenHeight);
    }

    @Override
    public void onPositionChanged(int position) {
        activity.selectedPhotoIndex = position;
    }

    @Override
    public void onHoldProgress(long lastTapTime,
                               long pressStart, boolean inTap) {

        activity.lastTapTime = lastTapTime;
        activity.touchDownTime = pressStart;
        activity.allowScale = inTap;
    }

    @Override
    public void onDragStart() {
        new Thread(new LongPressPoller(this)).start();
    }

    @Override
    public void onStateChanged(int newState) {
        activity.scaleState = newState;
    }
}
