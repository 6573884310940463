/*
 * Records topView's height on every layout pass for InputBarLayoutListener to use. While
 * autoScroll is set, it copies that height once into pageIndex and clears the flag, so later
 * passes leave pageIndex alone.
 */
package com.minevex.iyobox.fragment.room;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;

class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final GuestChatFragment fragment;

    KeyboardHeightListener(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("NewApi")
    @Override
    public void onGlobalLayout() {
        fragment.topHeight = fragment.topView.getHeight();

        if (fragment.autoScroll) {
            fragment.pageIndex = fragment.topHeight;
            fragment.autoScroll = false;
        }
    }
}
