/*
 * ButterKnife click binding for the heart button. Its debouncing base class filters rapid repeat
 * taps, and each accepted tap calls sendheart on the activity.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendHeartClickListener extends DebouncingOnClickListener {
    final OtherBrocastActivity$$ViewBinder binder;
    final OtherBrocastActivity activity;

    SendHeartClickListener(OtherBrocastActivity$$ViewBinder binder, OtherBrocastActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.sendheart();
    }
}
