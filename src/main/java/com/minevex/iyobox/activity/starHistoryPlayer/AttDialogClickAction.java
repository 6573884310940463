/*
 * Forwards debounced clicks on a bound view to the player's follow-dialog display.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 获取关注弹出框
 */
class AttDialogClickAction extends DebouncingOnClickListener {

    final StarHistoryBoardCastPlayer$$ViewBinder binder;

    final StarHistoryBoardCastPlayer player;

    AttDialogClickAction(StarHistoryBoardCastPlayer$$ViewBinder viewBinder, StarHistoryBoardCastPlayer player) {
        this.binder = viewBinder;
        this.player = player;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife's debouncing base filters rapid repeat taps before doClick runs, so one
        // burst of taps opens one dialog.
        player.showAttDialog();
    }

}
