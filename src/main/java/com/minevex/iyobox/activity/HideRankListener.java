/*
 * Click handler for the ranking panel: it applies the layout params given at construction to
 * mRlLivintRank, then sets the panel GONE.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.minevex.iyobox.util.ViewClickListener;

class HideRankListener implements ViewClickListener {

    final OtherBrocastActivity activity;
    final RelativeLayout.LayoutParams params;

    HideRankListener(OtherBrocastActivity parent, RelativeLayout.LayoutParams params) {
        this.activity = parent;
        this.params=params;
    }

    @Override
    public void onViewClicked(View v) {
        activity.mRlLivintRank.setLayoutParams(params);
        activity.mRlLivintRank.setVisibility(View.GONE);
    }

}
