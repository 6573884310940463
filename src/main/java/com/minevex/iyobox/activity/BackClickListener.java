/*
 * ButterKnife click binding for the back button. The debouncing base class drops rapid repeat
 * clicks, and each accepted click calls the activity's clickBtnback.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final OtherBrocastActivity$$ViewBinder binder;
    final OtherBrocastActivity activity;

    BackClickListener(OtherBrocastActivity$$ViewBinder binder, OtherBrocastActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickBtnback();
    }
}
