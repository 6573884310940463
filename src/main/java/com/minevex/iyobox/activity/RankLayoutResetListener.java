/*
 * Click callback that restores the ranking layout to the layout params captured when this listener
 * was built.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.minevex.iyobox.util.ViewClickListener;

class RankLayoutResetListener implements ViewClickListener {

    final OtherBrocastActivity activity;
    final RelativeLayout.LayoutParams params;

    RankLayoutResetListener(OtherBrocastActivity activity, RelativeLayout.LayoutParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onViewClicked(View v) {
        // Clearing the animation first removes any drawn offset, so the view shows exactly where
        // params places it.
        activity.mRlLivintRank.clearAnimation();
        activity.mRlLivintRank.setLayoutParams(params);
    }
}
