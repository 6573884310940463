/*
 * Click handler that opens the hoster voice panel; it makes the same changes as
 * HosterChatInputShowListener and additionally shows the voice view itself.
 */
package com.minevex.iyobox.fragment.room;

import android.view.View;

class HosterChatVoiceShowListener implements View.OnClickListener {
    final HosterChatFragment fragment;

    HosterChatVoiceShowListener(HosterChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.bottomBar.setVisibility(View.GONE);
        fragment.giftPager.setVisibility(View.VISIBLE);
        fragment.pageIndicator.setVisibility(View.VISIBLE);
        fragment.chatroomTitleText.setVisibility(View.VISIBLE);
        fragment.voiceLayout.setVisibility(View.VISIBLE);
        // HosterChatTouchListener's collapse hides the voice layout but leaves this voice view's
        // visibility unchanged.
        fragment.voiceView.setVisibility(View.VISIBLE);
        fragment.giftIcon.setVisibility(View.GONE);
    }
}
