package com.minevex.iyobox.fragment.starHistory;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;

/**
 * Tracks the input panel height; the first value is kept as the reference height.
 */
class ChatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final VideoHistoryRecordChat chat;

    ChatLayoutListener(VideoHistoryRecordChat videoHistoryRecordChat) {
        this.chat = videoHistoryRecordChat;
    }

    /**
     * layoutHeight takes the panel height on every layout. referenceHeight takes it only while
     * firstLayout is set, so the first height becomes the reference.
     */
    @SuppressLint("NewApi")
    @Override
    public void onGlobalLayout() {
        chat.layoutHeight = chat.inputPanel.getHeight();
        if (chat.firstLayout) {
            chat.referenceHeight = chat.layoutHeight;
            chat.firstLayout = false;
        }
    }
}
