/*
 * Sets which bottom controls show after each layout, judging keyboard visibility from the input
 * panel heights that ChatLayoutListener stores. A shrink of less than a third of the screen height
 * counts as the keyboard being hidden. Then viewers see the gift button and bottom panel, and the
 * record owner sees only the send button. A larger shrink always shows only the send button.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.view.View;
import android.view.ViewTreeObserver;

import com.minevex.iyobox.util.AppConfig;

/**
 * Shows the gift button to viewers while the keyboard is hidden, the send button otherwise.
 */
class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final VideoHistoryRecordChat chat;

    KeyboardVisibilityListener(VideoHistoryRecordChat videoHistoryRecordChat) {
        this.chat = videoHistoryRecordChat;
    }

    @Override
    public void onGlobalLayout() {
        int heightDiff = chat.layoutHeight
                - chat.bottomPanel.getHeight();
        // Example with screenHeight 1920, so a 640 limit: reference 1800 and layout 1700 give 100,
        // treated as hidden; layout 1000 gives 800, treated as shown.
        if (chat.referenceHeight - chat.layoutHeight < AppConfig.screenHeight / 3) {
            // A viewer is anyone whose user id, as a string, differs from recordId.
            if (!String.valueOf(chat.appGlobal.userinfo.userid).equals(chat.recordId + "")) {
                chat.giftButton.setVisibility(View.VISIBLE);
                chat.mBtnSend.setVisibility(View.GONE);
                chat.bottomPanel.setVisibility(View.VISIBLE);
            } else {
                chat.bottomPanel.setVisibility(View.GONE);
                chat.giftButton.setVisibility(View.GONE);
                chat.mBtnSend.setVisibility(View.VISIBLE);
            }
        } else {
            chat.bottomPanel.setVisibility(View.GONE);
            chat.giftButton.setVisibility(View.GONE);
            chat.mBtnSend.setVisibility(View.VISIBLE);
        }
    }
}
