package com.minevex.iyobox.activity;

import master.flame.danmaku.danmaku.a.a_2;
import master.flame.danmaku.danmaku.model.k;
import master.flame.danmaku.danmaku.model.android.d;

/**
 * b() returns a new d on every call. Nothing is cached or shared between calls.
 */
class DanmakuModelFactory extends a_2 {

    final OtherBrocastActivity activity;

    DanmakuModelFactory(OtherBrocastActivity activity) {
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
