package com.minevex.iyobox.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodayResignCloseListener extends DebouncingOnClickListener {
    final TodayResignDialog$$ViewBinder binder;
    final TodayResignDialog dialog;

    TodayResignCloseListener(TodayResignDialog$$ViewBinder paramTodayResignDialog$$ViewBinder, TodayResignDialog paramTodayResignDialog) {
        this.binder = paramTodayResignDialog$$ViewBinder;
        this.dialog = paramTodayResignDialog;
    }

    @Override
    public void doClick(View paramView) {
        this.dialog.clickCloseResign();
    }
}
