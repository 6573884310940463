package com.minevex.iyobox.activity;

/**
 * b returns a new instance on every call, so nothing is shared between calls. The activity field
 * is not read.
 */
class DanmakuModelProvider extends master.flame.danmaku.danmaku.a.a_2 {
    final PlayRecorderActivity activity;

    /**
     * Constructor to initialize the activity reference
     * @param activity The PlayRecorderActivity instance
     */
    DanmakuModelProvider(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * Creates and returns a new empty danmaku collection
     * @return A new danmaku collection instance
     */
    protected master.flame.danmaku.danmaku.model.android.d createDanmakuModel() {
        return new master.flame.danmaku.danmaku.model.android.d();
    }

    /**
     * Returns the danmaku collection
     * @return The danmaku collection instance
     */
    @Override
    protected master.flame.danmaku.danmaku.model.k b() {
        return this.createDanmakuModel();
    }
}
