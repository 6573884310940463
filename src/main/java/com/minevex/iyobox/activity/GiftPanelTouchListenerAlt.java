/*
 * Touch handler with the same effect as GiftPanelTouchListener: a press hides the gift panel if it
 * is currently visible.
 */
package com.minevex.iyobox.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hide gift panel by touch (duplicate).
 */
class GiftPanelTouchListenerAlt
        implements View.OnTouchListener {

    final OtherBrocastActivity activity;

    GiftPanelTouchListenerAlt(OtherBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The four views are hidden together, so the grid, indicator and dots are not left
                // showing without their panel.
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
        // Returning false keeps the touch unconsumed, which lets the underlying view react to the
        // same press as well.
        return false;
    }
}
