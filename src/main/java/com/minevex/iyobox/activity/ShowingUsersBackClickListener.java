/*
 * Passes a debounced click to ShowingUsersActivity.onBack. Only doClick is overridden, because
 * ButterKnife's base class drops the repeat taps that arrive before clicks are re-enabled.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowingUsersBackClickListener extends DebouncingOnClickListener {
    final ShowingUsersActivity$$ViewBinder binder;
    final ShowingUsersActivity activity;

    ShowingUsersBackClickListener(ShowingUsersActivity$$ViewBinder binder, ShowingUsersActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBack();
    }
}
