/*
 * Parser given to the danmaku library that reads no input. parse() returns whatever
 * createDisplayer builds: a Danmakus from its no-argument constructor. The room field is stored
 * but never read here.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

class DanmakuParserFactory extends BaseDanmakuParser {
    final HosterShowPlayRoom room;

    DanmakuParserFactory(HosterShowPlayRoom room) {
        this.room = room;
    }

    /**
     * Its return value is passed out of parse() as the k type, so Danmakus must stay assignable to
     * k.
     */
    protected master.flame.danmaku.danmaku.model.android.Danmakus createDisplayer() {
        return new master.flame.danmaku.danmaku.model.android.Danmakus();
    }

    /**
     * parse() builds a new Danmakus instance on every call through createDisplayer().
     */
    @Override
    protected master.flame.danmaku.danmaku.model.k parse() {
        return createDisplayer();
    }
}
