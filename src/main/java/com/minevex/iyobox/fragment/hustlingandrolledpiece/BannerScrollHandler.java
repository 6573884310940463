/*
 * Moves the banner pager forward one page for each message whose what is 1, cycling over three
 * pages. Other message codes are ignored.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class BannerScrollHandler extends Handler {
    WeakReference<RolledPieceFragment> fragmentRef;
    final RolledPieceFragment fragment;

    public BannerScrollHandler(RolledPieceFragment fragment, RolledPieceFragment owner) {
        this.fragment = fragment;
        fragmentRef = new WeakReference<RolledPieceFragment>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (fragmentRef == null) {
            return;
        }
        if (msg.what == 1) {
            // bannerIndex is only incremented here, and the modulo maps it onto pages 0 to 2. For
            // example, index 5 shows page 2 and index 6 wraps back to page 0.
            fragment.bannerIndex++;
            fragment.mPersonalVp.setCurrentItem(fragment.bannerIndex % 3);
        }
    }
}
