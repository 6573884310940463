package com.minevex.iyobox.activity;

import master.flame.danmaku.danmaku.a.a_2;
import master.flame.danmaku.danmaku.model.k;
import master.flame.danmaku.danmaku.model.android.d;

/**
 * Each call returns a new model instance, so separate parses share nothing.
 */
class DanmakuParserFactory extends a_2 {

    final StarBrocastActivity activity;

    DanmakuParserFactory(StarBrocastActivity activity) {
        this.activity = activity;
    }

    protected d createDanmakuModel() {
        return new d();
    }

    @Override
    protected k b() {
        return createDanmakuModel();
    }
}
