/*
 * Parser subclass whose parse() returns a new, empty Danmakus from createAndroidModel on every
 * call, without reading any input itself.
 */
package com.minevex.iyobox.activity.playRoom;

class DanmakuModelFactory extends master.flame.danmaku.danmaku.parser.BaseDanmakuParser {
    final PlayerActivity activity;

    DanmakuModelFactory(PlayerActivity activity) {
        this.activity = activity;
    }

    protected master.flame.danmaku.danmaku.model.android.Danmakus createAndroidModel() {
        return new master.flame.danmaku.danmaku.model.android.Danmakus();
    }

    @Override
    protected master.flame.danmaku.danmaku.model.k parse() {
        return createAndroidModel();
    }
}
