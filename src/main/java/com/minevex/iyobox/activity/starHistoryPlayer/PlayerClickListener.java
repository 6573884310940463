/*
 * Routes a tap to the broadcast player's clickBtnPlayer method. The Butter Knife base class lets
 * one tap through per burst, so a quick double tap calls the method only once.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayerClickListener extends DebouncingOnClickListener {
    final StarHistoryBoardCastPlayer$$ViewBinder binder;
    final StarHistoryBoardCastPlayer player;

    PlayerClickListener(final StarHistoryBoardCastPlayer$$ViewBinder binder, final StarHistoryBoardCastPlayer target) {
        this.binder = binder;
        this.player = target;
    }

    @Override
    public void doClick(View view) {
        this.player.clickBtnPlayer();
    }
}
