/*
 * View click callback that applies the stored layout params to the rank panel mRlLivintRank and
 * then hides it.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;
import android.widget.RelativeLayout;

import com.minevex.iyobox.util.ViewClickListener;

class RankHideListener implements ViewClickListener {

    final StarHistoryBoardCastPlayer player;
    final RelativeLayout.LayoutParams params;

    RankHideListener(StarHistoryBoardCastPlayer player, RelativeLayout.LayoutParams layoutParams) {
        this.player = player;
        this.params = layoutParams;
    }

    @Override
    public void onViewClicked(View view) {
        // The params are reset before hiding so the panel uses that layout when it is shown again.
        this.player.mRlLivintRank.setLayoutParams(this.params);
        this.player.mRlLivintRank.setVisibility(View.GONE);
    }
}
