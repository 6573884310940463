/*
 * Sizes bottomView to the height left in the top view after heartPanel is taken out. It reads
 * pendingCount as last written by ChatHeightLayoutListener.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class ChatInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HosterShowRoomChatFragment fragment;

    ChatInputLayoutListener(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("NewApi")
    public void onGlobalLayout() {
        this.fragment.scrollPosition = this.fragment.heartPanel.getHeight();
        // Example: a pendingCount of 1200 and a heartPanel height of 300 give a lastPosition of
        // 900.
        this.fragment.lastPosition = this.fragment.pendingCount - this.fragment.scrollPosition;
        // Unchanged params would only ask for another layout pass, and so on every frame.
        if (this.fragment.bottomView.getLayoutParams() != null && this.fragment.bottomView.getLayoutParams().height == this.fragment.lastPosition) return;
        // A width of -1 is MATCH_PARENT, so bottomView fills its parent's width and only its
        // height varies.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, this.fragment.lastPosition);
        this.fragment.bottomView.setLayoutParams(params);
    }
}
