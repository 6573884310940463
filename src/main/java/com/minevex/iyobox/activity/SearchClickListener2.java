/*
 * Debounced click handler created by PClassActivity$$ViewBinder; each accepted click calls
 * PClassActivity.search(), and Butterknife's DebouncingOnClickListener drops rapid repeats.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener2 extends DebouncingOnClickListener {
    final PClassActivity activity;
    final PClassActivity$$ViewBinder binder;
    SearchClickListener2(PClassActivity$$ViewBinder parent, PClassActivity activity){
        this.binder = parent;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.search();
    }
}
