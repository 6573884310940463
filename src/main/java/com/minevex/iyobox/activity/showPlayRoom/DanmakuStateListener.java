/*
 * Danmaku view callback for the room. The no-argument a() calls c() on mDanmakuView, and the
 * callback that takes an item does nothing.
 */
package com.minevex.iyobox.activity.showPlayRoom;

class DanmakuStateListener implements master.flame.danmaku.a.u {
    final GuestShowPlayRoom room;

    DanmakuStateListener(GuestShowPlayRoom showPlayRoomVar) {
        this.room = showPlayRoomVar;
    }

    @Override
    public void a() {
        this.room.mDanmakuView.c();
    }

    @Override
    public void a(master.flame.danmaku.danmaku.model.e e) {
    }
}
