/*
 * Touch handler that collapses the gift panel when the user presses on the view it is attached to.
 */
package com.minevex.iyobox.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hide gift panel by touch.
 */
class GiftPanelTouchListener
        implements View.OnTouchListener {

    final OtherBrocastActivity activity;

    GiftPanelTouchListener(OtherBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only an ACTION_DOWN while the panel is visible hides it, together with its grid,
                // page indicator and dots.
                if (activity.mRlGift.getVisibility() == View.VISIBLE) {
                    activity.mRlGift.setVisibility(View.GONE);
                    activity.mSendGiftGrid.setVisibility(View.GONE);
                    activity.pageIndicator.setVisibility(View.GONE);
                    activity.giftPageDot.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the touched view still gets its own
        // clicks and scrolls.
        return false;
    }
}
