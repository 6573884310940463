/*
 * Parser handed to the room's danmaku view that reads nothing from a source. Each parse call
 * returns a fresh, empty Danmakus collection built by a(), so the view starts with no entries.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

class DanmakuDisplayerFactory extends BaseDanmakuParser {
    final TwoPointZeroHosterShowPlayRoom room;

    DanmakuDisplayerFactory(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    protected master.flame.danmaku.danmaku.model.android.Danmakus a() {
        return new master.flame.danmaku.danmaku.model.android.Danmakus();
    }

    @Override
    protected master.flame.danmaku.danmaku.model.k parse() {
        return a();
    }
}
