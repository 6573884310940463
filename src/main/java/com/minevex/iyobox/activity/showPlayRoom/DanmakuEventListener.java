/*
 * Listener for the room's danmaku view. The callback that takes a value is ignored, and the
 * no-argument callback calls c() on room.mDanmakuView.
 */
package com.minevex.iyobox.activity.showPlayRoom;

class DanmakuEventListener implements master.flame.danmaku.a.u {
    final HosterShowPlayRoom room;

    DanmakuEventListener(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void a(master.flame.danmaku.danmaku.model.e value) {
    }

    @Override
    public void a() {
        room.mDanmakuView.c();
    }
}
