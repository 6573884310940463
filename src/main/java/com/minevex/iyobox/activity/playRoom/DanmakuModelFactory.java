package com.minevex.iyobox.activity.playRoom;

class DanmakuModelFactory extends master.flame.danmaku.danmaku.a.a_2 {
    final PlayerActivity activity;

    DanmakuModelFactory(PlayerActivity activity) {
        this.activity = activity;
    }

    protected master.flame.danmaku.danmaku.model.android.d createAndroidModel() {
        return new master.flame.danmaku.danmaku.model.android.d();
    }

    /**
     * Each call returns a fresh model; nothing is cached between calls.
     */
    @Override
    protected master.flame.danmaku.danmaku.model.k b() {
        return createAndroidModel();
    }
}
