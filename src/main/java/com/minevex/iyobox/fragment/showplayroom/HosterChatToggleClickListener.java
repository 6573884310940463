/*
 * Toggles the host chat's bottom area between two modes. When the input row is visible, it is
 * hidden along with the count text, and the gift pager, page indicator, page image and gift panel
 * are shown. Otherwise the reverse happens. The rank panel is left as it is in both directions.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;

class HosterChatToggleClickListener implements View.OnClickListener {
    final HosterShowRoomChatFragment fragment;

    HosterChatToggleClickListener(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.inputLayout.getVisibility() == View.VISIBLE) {
            this.fragment.inputLayout.setVisibility(View.GONE);
            this.fragment.giftPager.setVisibility(View.VISIBLE);
            this.fragment.pageIndicator.setVisibility(View.VISIBLE);
            this.fragment.pageImage.setVisibility(View.VISIBLE);
            this.fragment.giftPanel.setVisibility(View.VISIBLE);
            this.fragment.countText.setVisibility(View.GONE);
            return;
        }
        this.fragment.inputLayout.setVisibility(View.VISIBLE);
        this.fragment.giftPager.setVisibility(View.GONE);
        this.fragment.pageIndicator.setVisibility(View.GONE);
        this.fragment.pageImage.setVisibility(View.GONE);
        this.fragment.giftPanel.setVisibility(View.GONE);
        this.fragment.countText.setVisibility(View.VISIBLE);
    }
}
