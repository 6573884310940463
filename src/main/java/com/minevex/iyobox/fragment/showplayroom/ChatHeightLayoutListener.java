/*
 * Records the top view's height into pendingCount on every layout pass. While autoScroll is set,
 * it also copies that height into unreadCount and clears the flag, so the copy is taken only once.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;

class ChatHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HosterShowRoomChatFragment fragment;

    ChatHeightLayoutListener(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("NewApi")
    public void onGlobalLayout() {
        this.fragment.pendingCount = this.fragment.topView.getHeight();
        if (this.fragment.autoScroll) {
            this.fragment.unreadCount = this.fragment.pendingCount;
            this.fragment.autoScroll = false;
        }
    }
}
