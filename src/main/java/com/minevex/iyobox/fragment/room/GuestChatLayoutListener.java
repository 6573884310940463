/*
 * Layout callback that, on every global layout pass, toggles the guest chat's back button, close
 * area and send button.
 */
package com.minevex.iyobox.fragment.room;

import android.view.View;
import android.view.ViewTreeObserver;

import com.minevex.iyobox.util.AppConfig;

class GuestChatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final GuestChatFragment fragment;

    GuestChatLayoutListener(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        int bottomHeight = fragment.topHeight - fragment.bottomBar.getHeight();
        // When pageIndex minus topHeight is below a third of AppConfig.flagI, the back button and
        // close area show and send hides; otherwise the reverse. Example: flagI 1800 gives a
        // threshold of 600, so a difference of 500 shows the back button.
        if (fragment.pageIndex - fragment.topHeight < AppConfig.flagI / 3) {
            fragment.backButton.setVisibility(View.VISIBLE);
            fragment.sendButton.setVisibility(View.GONE);
            fragment.closeArea.setVisibility(View.VISIBLE);
        } else {
            fragment.closeArea.setVisibility(View.GONE);
            fragment.backButton.setVisibility(View.GONE);
            fragment.sendButton.setVisibility(View.VISIBLE);
        }
    }
}
