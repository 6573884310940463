/*
 * Layout callback that sizes the chat container to the height left above the input bar, storing
 * the bar height and that target height on the fragment.
 */
package com.minevex.iyobox.fragment.room;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class HosterChatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HosterChatFragment fragment;

    HosterChatLayoutListener(HosterChatFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NewApi")
    @Override
    public void onGlobalLayout() {
        //获取ListView可见区域的高度
        fragment.bottomHeight = fragment.inputBarLayout.getHeight();
        // e.g. a topHeight of 1200 and an input bar 100 high give a target of 1100.
        fragment.targetHeight = fragment.topHeight - fragment.bottomHeight;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, fragment.targetHeight);
        // Params are replaced only when the height differs, since setting layout params requests a
        // new layout and would rerun this listener on every pass.
        if (fragment.chatContainer.getLayoutParams().height != params.height) fragment.chatContainer.setLayoutParams(params);
    }
}
