/*
 * Hides the gift panel and shows the header and gift pager when the view is clicked. It is the
 * reverse of TouchHidePanelListener.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.view.View;

/**
 * Hides the gift panel and shows the header and pager.
 */
class ShowInputClickListener implements View.OnClickListener {
    private final VideoHistoryRecordChat chat;

    ShowInputClickListener(VideoHistoryRecordChat videoHistoryRecordChat) {
        this.chat = videoHistoryRecordChat;
    }

    @Override
    public void onClick(View view) {
        chat.giftPanel.setVisibility(View.GONE);
        chat.headerPanel.setVisibility(View.VISIBLE);
        chat.giftPager.setVisibility(View.VISIBLE);
    }
}
