/*
 * Callback handed to the danmaku view. Its no-argument a() calls danmakuView.c() and logs a line,
 * and the overload taking a model item does nothing.
 */
package com.minevex.iyobox.activity.playRoom;

import android.util.Log;

class DanmakuDrawCallback implements master.flame.danmaku.a.u {
    final PlayerActivity activity;

    DanmakuDrawCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.danmakuView.c();
        Log.i("PlayerActivity++", "PlayerActivity++prepared()");
    }

    @Override
    public void a(master.flame.danmaku.danmaku.model.e drawItem) {
    }
}
