/*
 * Butter Knife debounced listener that passes the clicked view to MyScreeningRoomActivity's
 * pagerReturn. Extra taps that arrive inside the library's debounce window are dropped.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PagerReturnClickListener extends DebouncingOnClickListener {
    final MyScreeningRoomActivity$$ViewBinder binder;
    final MyScreeningRoomActivity activity;

    PagerReturnClickListener(MyScreeningRoomActivity$$ViewBinder binder, MyScreeningRoomActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        this.activity.pagerReturn(view);
    }
}
