package com.minevex.iyobox.activity;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.model.k;
import master.flame.danmaku.danmaku.model.android.Danmakus;

/**
 * parse() returns a new Danmakus on every call. Nothing is cached or shared between calls.
 */
class DanmakuModelFactory extends BaseDanmakuParser {

    final OtherBrocastActivity activity;

    DanmakuModelFactory(OtherBrocastActivity activity) {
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
