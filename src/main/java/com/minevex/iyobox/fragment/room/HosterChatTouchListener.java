/*
 * Touch handler that, on a press while the voice layout shows, collapses the gift and voice panels
 * back to the bottom bar and gift icon.
 */
package com.minevex.iyobox.fragment.room;

import android.view.MotionEvent;
import android.view.View;

class HosterChatTouchListener implements View.OnTouchListener {
    final HosterChatFragment fragment;

    HosterChatTouchListener(HosterChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The check and its six visibility changes run under the fragment's lock, so they
                // cannot interleave with other code holding that lock.
                synchronized (fragment.lock) {
                    if (fragment.voiceLayout.getVisibility() == View.VISIBLE) {
                        fragment.voiceLayout.setVisibility(View.GONE);
                        fragment.giftPager.setVisibility(View.GONE);
                        fragment.pageIndicator.setVisibility(View.GONE);
                        fragment.chatroomTitleText.setVisibility(View.GONE);
                        fragment.bottomBar.setVisibility(View.VISIBLE);
                        fragment.giftIcon.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling.
        return false;
    }
}
