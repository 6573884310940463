package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import master.flame.danmaku.danmaku.a.a_2;

class DanmakuDisplayerFactory extends a_2 {
    final TwoPointZeroHosterShowPlayRoom room;

    DanmakuDisplayerFactory(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    protected master.flame.danmaku.danmaku.model.android.d a() {
        return new master.flame.danmaku.danmaku.model.android.d();
    }

    @Override
    protected master.flame.danmaku.danmaku.model.k b() {
        // Returns a new instance from a() on every call; nothing is cached.
        return a();
    }
}
