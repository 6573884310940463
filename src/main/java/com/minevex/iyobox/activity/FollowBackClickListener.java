/*
 * Butter Knife click listener for the follow screen's back control; DebouncingOnClickListener
 * drops clicks that arrive before it re-enables, then doClick calls onBack.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowBackClickListener extends DebouncingOnClickListener {
    final FollowActivity$$ViewBinder binder;
    final FollowActivity activity;

    FollowBackClickListener(FollowActivity$$ViewBinder binder, FollowActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBack();
    }
}
