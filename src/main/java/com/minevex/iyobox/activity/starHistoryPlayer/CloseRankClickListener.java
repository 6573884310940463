/*
 * Butter Knife debounced click listener that forwards the click to the broadcast player's
 * clickCloseRank, so repeat taps inside the base class's debounce window are dropped.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseRankClickListener extends DebouncingOnClickListener {

    final StarHistoryBoardCastPlayer$$ViewBinder binder;
    final StarHistoryBoardCastPlayer player;

    CloseRankClickListener(StarHistoryBoardCastPlayer$$ViewBinder binder, StarHistoryBoardCastPlayer player) {
        this.binder = binder;
        this.player = player;
    }

    @Override
    public void doClick(View view) {
        player.clickCloseRank();
    }
}
