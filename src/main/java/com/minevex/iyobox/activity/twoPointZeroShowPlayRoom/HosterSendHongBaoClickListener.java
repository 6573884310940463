/*
 * Debounced click listener built by the host room's view binder. A click that passes
 * DebouncingOnClickListener's debounce calls the room's SendHongBao method.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HosterSendHongBaoClickListener extends DebouncingOnClickListener {

    final TwoPointZeroHosterShowPlayRoom$$ViewBinder binder;
    final TwoPointZeroHosterShowPlayRoom room;

    HosterSendHongBaoClickListener(TwoPointZeroHosterShowPlayRoom$$ViewBinder binder, TwoPointZeroHosterShowPlayRoom room) {
        this.binder = binder;
        this.room = room;
    }

    @Override
    public void doClick(View view) {
        room.SendHongBao();
    }
}
