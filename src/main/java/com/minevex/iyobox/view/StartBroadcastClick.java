/*
 * Debounced click listener for BrocastStartActivity; each accepted click calls the activity's
 * clickStartBrodcast.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartBroadcastClick extends DebouncingOnClickListener{

    final BrocastStartActivity activity;
    final BrocastStartActivity$$ViewBinder binder;
    StartBroadcastClick(BrocastStartActivity$$ViewBinder binder, BrocastStartActivity activity){
        this.binder = binder;
        this.activity= activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for the clicks it lets through and drops rapid
     * repeats.
     */
    @Override
    public void doClick(View v) {
        this.activity.clickStartBrodcast();
    }
}
