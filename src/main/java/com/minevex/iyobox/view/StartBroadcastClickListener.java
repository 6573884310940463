/*
 * Debounced click listener for BroacstStartDialog; each accepted click calls the dialog's
 * clickStartBrodcast.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartBroadcastClickListener extends DebouncingOnClickListener{

    final BroacstStartDialog dialog;
    final BroacstStartDialog$$ViewBinder binder;
    StartBroadcastClickListener(BroacstStartDialog$$ViewBinder binder, BroacstStartDialog dialog){
        this.binder = binder;
        this.dialog= dialog;
    }

    /**
     * DebouncingOnClickListener calls doClick only for the clicks it lets through and drops rapid
     * repeats.
     */
    @Override
    public void doClick(View v) {
        this.dialog.clickStartBrodcast();
    }
}
