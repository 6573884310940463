/*
 * Danmaku parser for the room that reads nothing from its data source. Each parse call returns a
 * new, empty Danmakus collection made by createDisplayer.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

class DanmakuDisplayerFactory extends BaseDanmakuParser {
    final GuestShowPlayRoom room;

    DanmakuDisplayerFactory(GuestShowPlayRoom showPlayRoomVar) {
        this.room = showPlayRoomVar;
    }

    protected master.flame.danmaku.danmaku.model.android.Danmakus createDisplayer() {
        return new master.flame.danmaku.danmaku.model.android.Danmakus();
    }

    @Override
    protected master.flame.danmaku.danmaku.model.k parse() {
        return createDisplayer();
    }
}
