/*
 * Debounced click listener, created with the history screen's view binder and activity, that sends
 * each click the debouncing base class lets through to the activity's onBack method.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarHistoryBackListener extends DebouncingOnClickListener {

    final StarHistoryActivity$$ViewBinder binder;

    final StarHistoryActivity activity;

    StarHistoryBackListener(StarHistoryActivity$$ViewBinder binder, StarHistoryActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onBack();
    }

}
