/*
 * Routes a tap to the broadcast player's clickOnImgBtnDanmaku method. The Butter Knife base class
 * filters rapid repeat taps, so a quick burst of taps reaches doClick once.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DanmakuClickListener extends DebouncingOnClickListener {
    final StarHistoryBoardCastPlayer$$ViewBinder binder;
    final StarHistoryBoardCastPlayer player;

    DanmakuClickListener(final StarHistoryBoardCastPlayer$$ViewBinder binder, final StarHistoryBoardCastPlayer target) {
        this.binder = binder;
        this.player = target;
    }

    @Override
    public void doClick(View view) {
        this.player.clickOnImgBtnDanmaku();
    }
}
