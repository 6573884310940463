package com.minevex.iyobox.activity.playRoom;

import master.flame.danmaku.danmaku.a.a_2;
import master.flame.danmaku.danmaku.model.android.d;
import master.flame.danmaku.danmaku.model.k;

/**
 * Every call to b() returns a new instance from createDanmakuModel, and nothing is cached.
 */
class DanmakuDisplayer extends a_2 {
    final PlayerByGuestActivity activity;

    DanmakuDisplayer(PlayerByGuestActivity activity) {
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
