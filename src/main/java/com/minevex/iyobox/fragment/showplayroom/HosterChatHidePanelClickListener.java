/*
 * Switches the chat's bottom area from text input to gifts. It hides the input row and the count
 * text, and shows the gift pager, its page indicator and image, the gift panel and the rank panel.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;

class HosterChatHidePanelClickListener implements View.OnClickListener {
    final HosterShowRoomChatFragment fragment;

    HosterChatHidePanelClickListener(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.inputLayout.setVisibility(View.GONE);
        this.fragment.giftPager.setVisibility(View.VISIBLE);
        this.fragment.pageIndicator.setVisibility(View.VISIBLE);
        this.fragment.pageImage.setVisibility(View.VISIBLE);
        this.fragment.giftPanel.setVisibility(View.VISIBLE);
        this.fragment.rankPanel.setVisibility(View.VISIBLE);
        this.fragment.countText.setVisibility(View.GONE);
    }
}
