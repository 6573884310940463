package com.minevex.iyobox.activity.playRoom;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.k;

/**
 * Every call to parse() returns a new instance from createDanmakuModel, and nothing is cached.
 */
class DanmakuDisplayer extends BaseDanmakuParser {
    final PlayerByGuestActivity activity;

    DanmakuDisplayer(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    protected Danmakus createDanmakuModel() {
        return new Danmakus();
    }

    @Override
    protected k parse() {
        return createDanmakuModel();
    }
}
