/*
 * On a finger down, switches the bottom area back from the gift panel to text input, but only if
 * the gift panel is showing.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.MotionEvent;
import android.view.View;

class HosterChatTouchListener implements View.OnTouchListener {
    final HosterShowRoomChatFragment fragment;

    HosterChatTouchListener(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The check and the visibility changes run while holding fragment.lock, so they do
                // not interleave with other code that holds the same lock.
                synchronized (this.fragment.lock) {
                    if (this.fragment.giftPanel.getVisibility() == View.VISIBLE) {
                        this.fragment.giftPanel.setVisibility(View.GONE);
                        this.fragment.giftPager.setVisibility(View.GONE);
                        this.fragment.pageIndicator.setVisibility(View.GONE);
                        this.fragment.pageImage.setVisibility(View.GONE);
                        this.fragment.inputLayout.setVisibility(View.VISIBLE);
                        this.fragment.countText.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view still handles it as usual.
        return false;
    }
}
