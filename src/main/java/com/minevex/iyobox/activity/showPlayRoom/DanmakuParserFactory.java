package com.minevex.iyobox.activity.showPlayRoom;

import master.flame.danmaku.danmaku.a.a;

class DanmakuParserFactory extends a {
    final HosterShowPlayRoom room;

    DanmakuParserFactory(HosterShowPlayRoom room) {
        this.room = room;
    }

    protected master.flame.danmaku.danmaku.model.android.d createDisplayer() {
        return new master.flame.danmaku.danmaku.model.android.d();
    }

    /**
     * b() builds a new d instance on every call through createDisplayer().
     */
    @Override
    protected master.flame.danmaku.danmaku.model.k b() {
        return createDisplayer();
    }
}
