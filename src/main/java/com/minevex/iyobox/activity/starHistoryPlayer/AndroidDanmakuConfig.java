package com.minevex.iyobox.activity.starHistoryPlayer;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.k;

class AndroidDanmakuConfig extends BaseDanmakuParser {

    private final StarHistoryBoardCastPlayer player;

    AndroidDanmakuConfig(StarHistoryBoardCastPlayer player) {
        super();
        this.player = player;
    }

    /**
     * Builds a new Danmakus on every call; nothing is cached.
     */
    protected Danmakus createDisplayer() {
        return new Danmakus();
    }

    /**
     * parse() returns whatever createDisplayer() supplies.
     */
    @Override
    protected k parse() {
        return createDisplayer();
    }
}
