/*
 * On each layout pass, sizes middleView to the height left when the bottom bar is taken out of
 * topHeight, the value KeyboardHeightListener records; for example, 1200 minus 150 gives 1050.
 */
package com.minevex.iyobox.fragment.room;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class InputBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final GuestChatFragment fragment;

    InputBarLayoutListener(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NewApi")
    @Override
    public void onGlobalLayout() {
        fragment.bottomHeight = fragment.bottomBar.getHeight();
        fragment.fullHeight = fragment.topHeight - fragment.bottomHeight;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, fragment.fullHeight);
        // Replacing layout params requests another layout, which would fire this listener again,
        // so heights are compared first to stop that repeating.
        if (fragment.middleView.getLayoutParams().height != params.height) fragment.middleView.setLayoutParams(params);
    }
}
