/*
 * Records the chat top view's height on every layout pass. While scrollToEnd is set, that height
 * is also saved as firstTopHeight and the flag is cleared, so only the first pass after setting it
 * is captured.
 */
package com.minevex.iyobox.fragment.room;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;

class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HosterChatFragment fragment;

    LayoutHeightListener( HosterChatFragment fragment ) {
        this.fragment = fragment;
    }

    @SuppressLint( "NewApi" )
    @Override
    public void onGlobalLayout() {
        this.fragment.topHeight = this.fragment.chatTopView.getHeight();
        // remember the height of the first layout pass
        if ( this.fragment.scrollToEnd ) {
            this.fragment.firstTopHeight = this.fragment.topHeight;
            this.fragment.scrollToEnd = false;
        }
    }
}
