/*
 * On a touch-down, hides the header and gift pager and shows the gift panel, but only while the
 * header is visible. It reverses ShowInputClickListener and never consumes the touch.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.view.MotionEvent;
import android.view.View;

/**
 * On touch down, hides the header and pager again if they are shown.
 */
class TouchHidePanelListener implements View.OnTouchListener {
    private final VideoHistoryRecordChat chat;

    TouchHidePanelListener(VideoHistoryRecordChat videoHistoryRecordChat) {
        this.chat = videoHistoryRecordChat;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Other actions such as move and up fall through, so only the first contact of a
                // gesture can switch panels.
                if (chat.headerPanel.getVisibility() == View.VISIBLE) {
                    chat.giftPager.setVisibility(View.GONE);
                    chat.headerPanel.setVisibility(View.GONE);
                    chat.giftPanel.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Returning false passes the touch on, so the view still handles the touch normally.
        return false;
    }
}
