/*
 * Danmaku view callback: a(e) ignores its argument, while the no-argument a() calls c() on the
 * activity's danmakuView.
 */
package com.minevex.iyobox.activity.playRoom;

import master.flame.danmaku.a.u;
import master.flame.danmaku.danmaku.model.e;

class DanmakuCallback implements u {
    final PlayerByGuestActivity activity;

    DanmakuCallback(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e danmakuItem) {

    }

    @Override
    public void a() {
        activity.danmakuView.c();
    }
}
