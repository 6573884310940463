/*
 * Passes a click on TodayResignDialog's close control to its clickCloseResign method; the
 * DebouncingOnClickListener base calls doClick and filters out rapid repeat clicks.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodayResignCloseListener extends DebouncingOnClickListener {
    final TodayResignDialog$$ViewBinder binder;
    final TodayResignDialog dialog;

    TodayResignCloseListener(TodayResignDialog$$ViewBinder binder, TodayResignDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.clickCloseResign();
    }
}
