/*
 * Click handler that switches the guest chat fragment from its content view to the gift panel:
 * content and balance text are hidden, while the gift container, pager, icon and page indicator
 * are shown.
 */
package com.minevex.iyobox.fragment.room;

import android.view.View;

class GuestChatInputShowListener implements View.OnClickListener {
    final GuestChatFragment fragment;

    GuestChatInputShowListener(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.contentView.setVisibility(View.GONE);
        fragment.giftContainer.setVisibility(View.VISIBLE);
        fragment.giftPager.setVisibility(View.VISIBLE);
        fragment.giftIcon.setVisibility(View.VISIBLE);
        fragment.pageIndicator.setVisibility(View.VISIBLE);
        fragment.balanceText.setVisibility(View.GONE);
    }
}
