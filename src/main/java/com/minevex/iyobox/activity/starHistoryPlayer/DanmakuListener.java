package com.minevex.iyobox.activity.starHistoryPlayer;

import master.flame.danmaku.a.u;
import master.flame.danmaku.danmaku.model.e;

class DanmakuListener implements u {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code DanmakuListener}.
     *
     * @param parent the base object.
     */
    DanmakuListener(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    /**
     * Only the no-argument callback acts; the one taking an item is left empty.
     */
    @Override
    public void a() {
        this.parent.danmakuView.c();
    }

    @Override
    public void a(e danmakuItem) {
    }
}
