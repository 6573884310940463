/*
 * Touch listener that closes the gift panel on ACTION_DOWN by hiding mRlGift, the send grid, the
 * page indicator and the background image. Other actions do nothing.
 */
package com.minevex.iyobox.activity;

import android.view.MotionEvent;
import android.view.View;

class GiftPanelTouchListener2 implements View.OnTouchListener {
    final StarBrocastActivity activity;

    GiftPanelTouchListener2(StarBrocastActivity outerInstance) {
        this.activity = outerInstance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the touched view keeps its normal
        // behaviour. Only mRlGift's visibility decides whether the four views are hidden.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (activity.mRlGift.getVisibility() == View.VISIBLE) {
                    activity.mRlGift.setVisibility(View.GONE);
                    activity.mSendGiftGrid.setVisibility(View.GONE);
                    activity.pageIndicator.setVisibility(View.GONE);
                    activity.ivGiftBackground.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        return false;
    }
}
