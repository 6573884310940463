/*
 * Debounced click listener built by the host room's view binder. A click that passes
 * DebouncingOnClickListener's debounce calls the room's yaoqing method.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HosterInviteClickListener extends DebouncingOnClickListener {

    final TwoPointZeroHosterShowPlayRoom$$ViewBinder binder;
    final TwoPointZeroHosterShowPlayRoom room;

    HosterInviteClickListener(TwoPointZeroHosterShowPlayRoom$$ViewBinder binder, TwoPointZeroHosterShowPlayRoom room) {
        this.binder = binder;
        this.room = room;
    }

    @Override
    public void doClick(View view) {
        room.yaoqing();
    }
}
