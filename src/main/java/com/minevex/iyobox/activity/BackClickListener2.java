/*
 * Debounced click handler created by PClassActivity$$ViewBinder; each accepted click calls
 * PClassActivity.back(), and rapid repeats are dropped.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener2 extends DebouncingOnClickListener {
    final PClassActivity activity;
    final PClassActivity$$ViewBinder binder;
    BackClickListener2(PClassActivity$$ViewBinder parent, PClassActivity activity){
        this.binder = parent;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.back();
    }
}
