/*
 * Expands the chat panel of the guest show-room fragment on click. It shows the bottom layout,
 * chat, gift pager, arrow and indicator, and hides the loading view and hint.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;

class ChatPanelShowListener implements View.OnClickListener {

    final GuestShowRoomChatFragment fragment;

    ChatPanelShowListener(GuestShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This always expands the panel, unlike ChatPanelToggleListener. It also shows bottomLayout,
     * which the toggle never touches.
     */
    @Override public void onClick(View v) {
        fragment.bottomLayout.setVisibility(View.VISIBLE);
        fragment.loadingView.setVisibility(View.GONE);
        fragment.chatLayout.setVisibility(View.VISIBLE);
        fragment.giftPager.setVisibility(View.VISIBLE);
        fragment.indicatorArrow.setVisibility(View.VISIBLE);
        fragment.pageIndicator.setVisibility(View.VISIBLE);
        fragment.hintText.setVisibility(View.GONE);
    }

}
