/*
 * Forwards the library's no-argument callback to `c()` on the player's danmaku view and ignores
 * the one-argument callback.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import master.flame.danmaku.a.u;
import master.flame.danmaku.danmaku.model.e;

class DanmakuListener2 implements u {

    private final StarHistoryBoardCastPlayer player;

    DanmakuListener2(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public void a() {
        player.mDanmakuView.c();
    }

    @Override
    public void a(e danmaku) {
    }
}
