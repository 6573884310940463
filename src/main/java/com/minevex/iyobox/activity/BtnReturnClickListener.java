/*
 * Butter Knife debounced click listener that passes the clicked view to the video list activity's
 * BtnReturn. Repeat taps that come inside the library's debounce window are dropped.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtnReturnClickListener extends DebouncingOnClickListener {
    final MyScreeningRoomVideoListActivity$$ViewBinder binder;
    final MyScreeningRoomVideoListActivity activity;

    BtnReturnClickListener(MyScreeningRoomVideoListActivity$$ViewBinder binder, MyScreeningRoomVideoListActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        this.activity.BtnReturn(view);
    }
}
