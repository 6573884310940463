/*
 * Debounced click listener on the video list screen that calls the activity's clickpopuwindow for
 * each accepted tap and ignores the clicked view. Taps that follow inside the debounce window are
 * dropped.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PopupClickListener extends DebouncingOnClickListener {
    final MyScreeningRoomVideoListActivity$$ViewBinder binder;
    final MyScreeningRoomVideoListActivity activity;

    PopupClickListener(MyScreeningRoomVideoListActivity$$ViewBinder binder, MyScreeningRoomVideoListActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        this.activity.clickpopuwindow();
    }
}
