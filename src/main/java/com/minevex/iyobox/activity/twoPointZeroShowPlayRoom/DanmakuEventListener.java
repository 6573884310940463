/*
 * Listener for the danmaku library: its no-argument callback calls c on the room's danmaku view,
 * and the callback that takes an event does nothing.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

class DanmakuEventListener implements master.flame.danmaku.a.u {
    final TwoPointZeroHosterShowPlayRoom room;

    DanmakuEventListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void a() {
        room.mDanmakuView.c();
    }

    @Override
    public void a(master.flame.danmaku.danmaku.model.e event) {
        // not used
    }
}
