/*
 * Debounced click listener created by the guest room's view binder; each accepted click calls
 * room.yaoqing().
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteClickListener extends DebouncingOnClickListener {
    final TwoPointZeroGuestShowPlayRoom$$ViewBinder binder;
    final TwoPointZeroGuestShowPlayRoom room;

    InviteClickListener(TwoPointZeroGuestShowPlayRoom$$ViewBinder binder, TwoPointZeroGuestShowPlayRoom room) {
        super();
        this.binder = binder;
        this.room = room;
    }

    /**
     * Butter Knife's DebouncingOnClickListener drops clicks that arrive before its posted reset
     * runs, so a burst of taps reaches yaoqing once.
     */
    @Override
    public void doClick(View view) {
        room.yaoqing();
    }
}
