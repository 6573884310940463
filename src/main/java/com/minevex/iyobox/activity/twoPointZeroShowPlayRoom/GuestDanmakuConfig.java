package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.model.k;
import master.flame.danmaku.danmaku.model.android.Danmakus;

/**
 * Config whose parse() returns a new Danmakus instance on every call, never a cached one.
 */
class GuestDanmakuConfig extends BaseDanmakuParser {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestDanmakuConfig(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom) {
        this.room = guestShowPlayRoom;
    }

    @Override
    protected k parse() {
        return this.createDisplayer();
    }

    /**
     * Kept separate so a subclass can change the displayer parse() returns.
     */
    protected Danmakus createDisplayer() {
        return new Danmakus();
    }

}
