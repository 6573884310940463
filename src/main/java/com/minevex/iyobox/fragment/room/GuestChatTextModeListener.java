/*
 * Click handler that shows the guest chat gift panel and close area, hiding the content view and
 * balance text.
 */
package com.minevex.iyobox.fragment.room;

import android.view.View;

class GuestChatTextModeListener implements View.OnClickListener {
    final GuestChatFragment fragment;

    GuestChatTextModeListener(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        // Differs from GuestChatInputShowListener only by also showing the close area; the other
        // six visibility changes match.
        fragment.closeArea.setVisibility(View.VISIBLE);
        fragment.contentView.setVisibility(View.GONE);
        fragment.giftContainer.setVisibility(View.VISIBLE);
        fragment.giftPager.setVisibility(View.VISIBLE);
        fragment.giftIcon.setVisibility(View.VISIBLE);
        fragment.pageIndicator.setVisibility(View.VISIBLE);
        fragment.balanceText.setVisibility(View.GONE);
    }
}
