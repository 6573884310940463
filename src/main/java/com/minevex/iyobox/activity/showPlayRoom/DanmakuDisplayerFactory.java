package com.minevex.iyobox.activity.showPlayRoom;

import master.flame.danmaku.danmaku.a.a_2;

class DanmakuDisplayerFactory extends a_2 {
    final GuestShowPlayRoom room;

    DanmakuDisplayerFactory(GuestShowPlayRoom showPlayRoomVar) {
        this.room = showPlayRoomVar;
    }

    protected master.flame.danmaku.danmaku.model.android.d createDisplayer() {
        return new master.flame.danmaku.danmaku.model.android.d();
    }

    /**
     * Each call builds a new displayer through createDisplayer; no instance is cached or reused.
     */
    @Override
    protected master.flame.danmaku.danmaku.model.k b() {
        return createDisplayer();
    }
}
