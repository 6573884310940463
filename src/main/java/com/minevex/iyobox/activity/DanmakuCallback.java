/*
 * Danmaku-library callback for the broadcast activity. The no-argument callback calls c() on the
 * activity's danmaku view, and the per-item callback ignores its argument.
 */
package com.minevex.iyobox.activity;

import master.flame.danmaku.a.u;
import master.flame.danmaku.danmaku.model.e;

class DanmakuCallback implements u {

    final StarBrocastActivity activity;

    DanmakuCallback(StarBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.mDanmakuView.c();
    }

    @Override
    public void a(e danmakuItem) {
    }
}
