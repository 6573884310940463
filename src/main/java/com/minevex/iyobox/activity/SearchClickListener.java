/*
 * Debounced Butter Knife listener on the screening room screen that calls search on
 * MyScreeningRoomActivity for each accepted tap, without passing the clicked view.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final MyScreeningRoomActivity$$ViewBinder binder;
    final MyScreeningRoomActivity activity;

    SearchClickListener(MyScreeningRoomActivity$$ViewBinder binder, MyScreeningRoomActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        this.activity.search();
    }
}
