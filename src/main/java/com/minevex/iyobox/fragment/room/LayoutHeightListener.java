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
        this.fragment.layoutHeight = this.fragment.rootLayout.getHeight();
        // remember the height of the first layout pass
        if ( this.fragment.isFirstLayout ) {
            this.fragment.initialHeight = this.fragment.layoutHeight;
            this.fragment.isFirstLayout = false;
        }
    }
}
