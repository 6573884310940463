/*
 * ButterKnife click binding for the rank panel's close control. Its base class filters out rapid
 * repeat clicks, and each accepted click calls clickCloseRank.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseRankClickListener extends DebouncingOnClickListener {
    final OtherBrocastActivity$$ViewBinder binder;
    final OtherBrocastActivity activity;

    CloseRankClickListener(OtherBrocastActivity$$ViewBinder binder, OtherBrocastActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickCloseRank();
    }
}
