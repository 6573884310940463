/*
 * View click callback that stops any animation on mRlLivintRank and puts back the stored layout
 * params, without changing its visibility.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;
import android.widget.RelativeLayout;

import com.minevex.iyobox.util.ViewClickListener;

class RankRestoreListener implements ViewClickListener {

    final StarHistoryBoardCastPlayer player;
    final RelativeLayout.LayoutParams params;

    RankRestoreListener(StarHistoryBoardCastPlayer player, RelativeLayout.LayoutParams params) {
        this.player = player;
        this.params = params;
    }

    @Override
    public void onViewClicked(View view) {
        // The animation is cleared first so it no longer transforms the panel once the params are
        // set.
        this.player.mRlLivintRank.clearAnimation();
        this.player.mRlLivintRank.setLayoutParams(this.params);
    }
}
