package com.minevex.iyobox.activity.starHistoryPlayer;

import master.flame.danmaku.danmaku.a.a_2;
import master.flame.danmaku.danmaku.model.android.d;
import master.flame.danmaku.danmaku.model.k;

class AndroidDanmakuConfig extends a_2 {

    private final StarHistoryBoardCastPlayer player;

    AndroidDanmakuConfig(StarHistoryBoardCastPlayer player) {
        super();
        this.player = player;
    }

    /**
     * Builds a new d on every call; nothing is cached.
     */
    protected d createDisplayer() {
        return new d();
    }

    /**
     * b() returns whatever createDisplayer() supplies.
     */
    @Override
    protected k b() {
        return createDisplayer();
    }
}
