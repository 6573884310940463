/*
 * When invoked, reapplies the layout params captured at construction to mRlLivintRank and then
 * hides it. The panel is therefore back at those saved params the next time it is made visible.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.minevex.iyobox.util.ViewClickListener;

class RankAnimationHideListener implements ViewClickListener {
    final StarBrocastActivity activity;
    final RelativeLayout.LayoutParams layoutParams;

    RankAnimationHideListener(StarBrocastActivity outerInstance, RelativeLayout.LayoutParams lParams) {
        this.activity = outerInstance;
        this.layoutParams = lParams;
    }

    @Override
    public void onViewClicked(View view) {
        activity.mRlLivintRank.setLayoutParams(layoutParams);
        activity.mRlLivintRank.setVisibility(View.GONE);
    }
}
