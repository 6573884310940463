/*
 * One-shot layout listener that runs after the first layout pass of the video view. It records the
 * view's height and the gap between the root view's height and the visible window frame.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code GlobalLayoutListener}.
     *
     * @param parent the base object.
     */
    GlobalLayoutListener(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onGlobalLayout() {
        StarHistoryVideoPlayer player = this.parent;
        // The listener is removed first so later layout passes can't overwrite the stored values;
        // this removal call needs API 16, hence the TargetApi.
        player.videoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Rect rect = new Rect();
        View decorView = player.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);
        int rootViewHeight = decorView.getRootView().getHeight();
        // For example, a root height of 1920 with a visible frame from 72 to 1920 gives 1920 −
        // 1848 = 72, which is stored as bottomInset.
        int statusBarHeight = rootViewHeight - (rect.bottom - rect.top);
        player.defaultVideoHeight = this.parent.videoView.getHeight();
        player.bottomInset = statusBarHeight;
    }
}
