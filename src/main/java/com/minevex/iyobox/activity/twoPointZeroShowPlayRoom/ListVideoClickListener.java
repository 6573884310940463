/*
 * Debounced click listener built by the guest room's view binder. A click that passes
 * DebouncingOnClickListener's debounce calls the room's ListVideo method.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListVideoClickListener extends DebouncingOnClickListener {

    final TwoPointZeroGuestShowPlayRoom$$ViewBinder binder;
    final TwoPointZeroGuestShowPlayRoom room;

    ListVideoClickListener(TwoPointZeroGuestShowPlayRoom$$ViewBinder binder, TwoPointZeroGuestShowPlayRoom room) {
        this.binder = binder;
        this.room = room;
    }

    @Override
    public void doClick(View view) {
        room.ListVideo();
    }
}
