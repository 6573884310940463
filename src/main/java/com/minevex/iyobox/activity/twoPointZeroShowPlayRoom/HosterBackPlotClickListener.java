/*
 * Debounced click listener built by the host room's view binder. A click that passes
 * DebouncingOnClickListener's debounce calls the room's Back_Plot method.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HosterBackPlotClickListener extends DebouncingOnClickListener {

    final TwoPointZeroHosterShowPlayRoom$$ViewBinder binder;
    final TwoPointZeroHosterShowPlayRoom room;

    HosterBackPlotClickListener(TwoPointZeroHosterShowPlayRoom$$ViewBinder binder, TwoPointZeroHosterShowPlayRoom room) {
        this.binder = binder;
        this.room = room;
    }

    @Override
    public void doClick(View view) {
        room.Back_Plot();
    }
}
