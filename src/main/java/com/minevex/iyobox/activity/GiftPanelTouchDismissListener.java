/*
 * Touch listener that hides the gift panel, its grid, page indicator and background together on a
 * finger-down while the panel is showing. It returns false, so the touch is not consumed and the
 * view's own handling still runs.
 */
package com.minevex.iyobox.activity;

import android.view.MotionEvent;
import android.view.View;

class GiftPanelTouchDismissListener implements View.OnTouchListener {
    final StarBrocastActivity activity;

    GiftPanelTouchDismissListener(StarBrocastActivity outerInstance) {
        this.activity = outerInstance;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only mRlGift's visibility is checked. The other three views are hidden along
                // with it regardless of their own state.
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
