package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import master.flame.danmaku.danmaku.a.a_2;
import master.flame.danmaku.danmaku.model.k;
import master.flame.danmaku.danmaku.model.android.d;

/**
 * Config whose b() returns a new d instance on every call, never a cached one.
 */
class GuestDanmakuConfig extends a_2 {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestDanmakuConfig(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom) {
        this.room = guestShowPlayRoom;
    }

    @Override
    protected k b() {
        return this.createDisplayer();
    }

    /**
     * Kept separate so a subclass can change the displayer b() returns.
     */
    protected d createDisplayer() {
        return new d();
    }

}
