/*
 * Debounced click handler created by PClassActivity$$ViewBinder; each accepted click calls
 * PClassActivity.ApplyFor(), and DebouncingOnClickListener drops rapid repeats.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyClickListener extends DebouncingOnClickListener {
    final PClassActivity activity;
    final PClassActivity$$ViewBinder binder;
    ApplyClickListener(PClassActivity$$ViewBinder parent, PClassActivity activity){
        this.binder = parent;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.ApplyFor();
    }
}
