/*
 * When invoked, clears any animation on mRlLivintRank and reapplies the layout params given at
 * construction, leaving the panel visible. Clearing first drops any transform the animation was
 * applying, so the view is drawn at the restored params.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.minevex.iyobox.util.ViewClickListener;

class RankAnimationRestoreListener implements ViewClickListener {
    final StarBrocastActivity activity;
    final RelativeLayout.LayoutParams layoutParams;

    RankAnimationRestoreListener(StarBrocastActivity outerInstance, RelativeLayout.LayoutParams lParams) {
        this.activity = outerInstance;
        this.layoutParams = lParams;
    }

    @Override
    public void onViewClicked(View view) {
        activity.mRlLivintRank.clearAnimation();
        activity.mRlLivintRank.setLayoutParams(layoutParams);
    }
}
