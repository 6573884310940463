package com.minevex.iyobox.fragment.room;

import android.view.View;

class HosterChatVoiceShowListener implements View.OnClickListener {
    final HosterChatFragment fragment;

    HosterChatVoiceShowListener(HosterChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Same as HosterChatInputShowListener but also shows voiceIcon, which the touch listener's
        // close path does not hide.
        fragment.bottomBar.setVisibility(View.GONE);
        fragment.giftPager.setVisibility(View.VISIBLE);
        fragment.pageIndicator.setVisibility(View.VISIBLE);
        fragment.giftBalanceView.setVisibility(View.VISIBLE);
        fragment.giftPanel.setVisibility(View.VISIBLE);
        fragment.voiceIcon.setVisibility(View.VISIBLE);
        fragment.giftButton.setVisibility(View.GONE);
    }
}
