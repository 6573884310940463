/*
 * Butter Knife click listener for the feedback screen's submit control; DebouncingOnClickListener
 * drops clicks that arrive before it re-enables, then doClick calls the activity's clicksure
 * method.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackSubmitClickListener extends DebouncingOnClickListener {
    final FeedBackActivity$$ViewBinder binder;
    final FeedBackActivity activity;

    FeedBackSubmitClickListener(FeedBackActivity$$ViewBinder binder, FeedBackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clicksure();
    }
}
