package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;

/**
 * Swaps between the text input and the gift panel, using the input's visibility as the state.
 */
class HosterChatToggleClickListener implements View.OnClickListener {
    final HosterShowRoomChatFragment fragment;

    HosterChatToggleClickListener(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // 0 is VISIBLE and 8 is GONE. The count text shows only with the input, and rankPanel is
        // never touched here.
        if (this.fragment.inputLayout.getVisibility() == 0) {
            this.fragment.inputLayout.setVisibility(8);
            this.fragment.giftPager.setVisibility(0);
            this.fragment.pageIndicator.setVisibility(0);
            this.fragment.pageImage.setVisibility(0);
            this.fragment.giftPanel.setVisibility(0);
            this.fragment.countText.setVisibility(8);
            return;
        }
        this.fragment.inputLayout.setVisibility(0);
        this.fragment.giftPager.setVisibility(8);
        this.fragment.pageIndicator.setVisibility(8);
        this.fragment.pageImage.setVisibility(8);
        this.fragment.giftPanel.setVisibility(8);
        this.fragment.countText.setVisibility(0);
    }
}
