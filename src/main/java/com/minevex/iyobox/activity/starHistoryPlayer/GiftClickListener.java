/*
 * Routes a tap to the broadcast player's clickSendGift method. The Butter Knife base class
 * collapses rapid repeat taps, so only the first one reaches doClick.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftClickListener extends DebouncingOnClickListener {
    final StarHistoryBoardCastPlayer$$ViewBinder binder;
    final StarHistoryBoardCastPlayer player;
    GiftClickListener(final StarHistoryBoardCastPlayer$$ViewBinder binder, final StarHistoryBoardCastPlayer target) {
        this.binder = binder;
        this.player = target;
    }

    @Override
    public void doClick(View view) {
        this.player.clickSendGift();
    }
}
