/*
 * One-shot layout listener. After the first layout pass, it stores the emoji grid's measured
 * height in the activity and then hides the grid.
 */
package com.minevex.iyobox.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SingleChatActivity activity;

    KeyboardLayoutListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    /**
     * 记录表情面板高度后将其隐藏
     */
    @SuppressLint("NewApi")
    @Override
    public void onGlobalLayout() {
        // The listener is removed first, so the height is read only once; later layout passes,
        // with the grid GONE, do not run this again.
        activity.emojiGrid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.emojiGridHeight = activity.emojiGrid.getHeight();
        activity.emojiGrid.setVisibility(View.GONE);
    }
}
