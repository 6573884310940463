/*
 * Runs once after the video view's layout. It records the view's height in videoViewHeight and the
 * screen height outside the visible window frame in keyboardHeight.
 */
package com.minevex.iyobox.activity.playRoom;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlayerActivity activity;

    GlobalLayoutListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onGlobalLayout() {
        // Removing itself first makes this listener one-shot; removeOnGlobalLayoutListener needs
        // API 16, hence the TargetApi annotation.
        this.activity.videoView.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
        Rect r = new Rect();
        View rootView = this.activity.getWindow().getDecorView();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getRootView().getHeight();
        // Example: a root height of 1920 and a visible frame from 0 to 1100 give 820.
        int keypadHeight = screenHeight - (r.bottom - r.top);
        this.activity.videoViewHeight = this.activity.videoView.getHeight();
        this.activity.keyboardHeight = keypadHeight;
    }
}
