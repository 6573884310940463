/*
 * Forwards each click that the debouncing base class lets through to the guest room's Back_Plot
 * method. Quick repeat taps are filtered out before doClick runs.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackPlotClickListener extends DebouncingOnClickListener {
    final TwoPointZeroGuestShowPlayRoom$$ViewBinder binder;
    final TwoPointZeroGuestShowPlayRoom room;

    BackPlotClickListener(TwoPointZeroGuestShowPlayRoom$$ViewBinder binder, TwoPointZeroGuestShowPlayRoom room) {
        this.binder = binder;
        this.room = room;
    }

    @Override
    public void doClick(View view) {
        room.Back_Plot();
    }
}
