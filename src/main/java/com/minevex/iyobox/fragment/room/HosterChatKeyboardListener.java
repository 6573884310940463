/*
 * Layout callback that, on each pass, switches the hoster input bar between showing the mode icon
 * and voice view and showing the send button.
 */
package com.minevex.iyobox.fragment.room;

import android.view.View;
import android.view.ViewTreeObserver;

import com.minevex.iyobox.util.AppConfig;

class HosterChatKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HosterChatFragment fragment;

    HosterChatKeyboardListener(HosterChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        final int bottomHeight = fragment.topHeight - fragment.bottomBar.getHeight();
        // The icon and voice view show when firstTopHeight minus topHeight is under
        // AppConfig.flagI / 3; e.g. flagI 1800 with heights 1700 and 1000 gives 700, not under
        // 600, so the send button shows.
        if (fragment.firstTopHeight - fragment.topHeight < AppConfig.flagI / 3) {
            fragment.modeIcon.setVisibility(View.VISIBLE);
            fragment.sendButton.setVisibility(View.GONE);
            fragment.voiceView.setVisibility(View.VISIBLE);
        } else {
            fragment.modeIcon.setVisibility(View.GONE);
            fragment.sendButton.setVisibility(View.VISIBLE);
            fragment.voiceView.setVisibility(View.GONE);
        }
    }
}
