/*
 * Records broadcastView's width in the activity's videoWidth once the view has been laid out.
 */
package com.minevex.iyobox.activity.playRoom;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;

class LayoutWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlayerActivity activity;

    LayoutWidthListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    public void onGlobalLayout() {
        // The listener removes itself first, so the width is read only on the first global layout
        // pass, after the view has been measured.
        activity.broadcastView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.videoWidth = activity.broadcastView.getWidth();
    }
}
