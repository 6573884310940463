/*
 * Collapses or expands the guest fragment's chat panel on each click. The current visibility of
 * chatLayout decides which way the panel goes.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;

class ChatPanelToggleListener implements View.OnClickListener {

    final GuestShowRoomChatFragment fragment;

    ChatPanelToggleListener(GuestShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * When chatLayout is visible, the chat, gift pager, arrow and indicator are hidden and
     * loadingView and hintText are shown; otherwise the reverse. Each state shows exactly one of
     * the two groups. bottomLayout is left as it is.
     */
    @Override public void onClick(View v) {
        if (fragment.chatLayout.getVisibility() == View.VISIBLE) {
            fragment.loadingView.setVisibility(View.VISIBLE);
            fragment.chatLayout.setVisibility(View.GONE);
            fragment.giftPager.setVisibility(View.GONE);
            fragment.indicatorArrow.setVisibility(View.GONE);
            fragment.pageIndicator.setVisibility(View.GONE);
            fragment.hintText.setVisibility(View.VISIBLE);
        } else {
            fragment.loadingView.setVisibility(View.GONE);
            fragment.chatLayout.setVisibility(View.VISIBLE);
            fragment.giftPager.setVisibility(View.VISIBLE);
            fragment.indicatorArrow.setVisibility(View.VISIBLE);
            fragment.pageIndicator.setVisibility(View.VISIBLE);
            fragment.hintText.setVisibility(View.GONE);
        }
    }

}
