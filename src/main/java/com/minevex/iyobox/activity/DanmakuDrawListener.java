/*
 * Danmaku view callback. The no-argument a() calls c() on the activity's mDanmakuView, and a(e)
 * does nothing.
 */
package com.minevex.iyobox.activity;

import master.flame.danmaku.a.u;
import master.flame.danmaku.danmaku.model.e;

class DanmakuDrawListener implements u {

    final OtherBrocastActivity activity;

    DanmakuDrawListener(OtherBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.mDanmakuView.c();
    }

    @Override
    public void a(e danmaku) {

    }
}
