package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;

/**
 * Always shows the gift panel, unlike the toggle, and also reveals rankPanel.
 */
class HosterChatHidePanelClickListener implements View.OnClickListener {
    final HosterShowRoomChatFragment fragment;

    HosterChatHidePanelClickListener(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.inputLayout.setVisibility(8);
        this.fragment.giftPager.setVisibility(0);
        this.fragment.pageIndicator.setVisibility(0);
        this.fragment.pageImage.setVisibility(0);
        this.fragment.giftPanel.setVisibility(0);
        this.fragment.rankPanel.setVisibility(0);
        this.fragment.countText.setVisibility(8);
    }
}
