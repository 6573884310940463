/*
 * Debounced click listener for the back button that forwards each accepted click to the player's
 * clickBtnback, which leaves the show record and finishes the activity.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final StarHistoryBoardCastPlayer$$ViewBinder binder;
    final StarHistoryBoardCastPlayer target;

    BackClickListener(StarHistoryBoardCastPlayer$$ViewBinder binder, StarHistoryBoardCastPlayer player) {
        super();
        this.binder = binder;
        target = player;
    }

    @Override
    public void doClick(View view) {
        target.clickBtnback();
    }
}
