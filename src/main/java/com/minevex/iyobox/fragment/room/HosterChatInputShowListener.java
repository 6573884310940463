/*
 * Click handler that hides the hoster bottom bar and gift icon and shows the gift pager, page
 * indicator, title text and voice layout; HosterChatTouchListener reverses exactly these changes
 * on the next press while the voice layout shows.
 */
package com.minevex.iyobox.fragment.room;

import android.view.View;

class HosterChatInputShowListener implements View.OnClickListener {
    final HosterChatFragment fragment;

    HosterChatInputShowListener(HosterChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.bottomBar.setVisibility(View.GONE);
        fragment.giftPager.setVisibility(View.VISIBLE);
        fragment.pageIndicator.setVisibility(View.VISIBLE);
        fragment.chatroomTitleText.setVisibility(View.VISIBLE);
        fragment.voiceLayout.setVisibility(View.VISIBLE);
        fragment.giftIcon.setVisibility(View.GONE);
    }
}
