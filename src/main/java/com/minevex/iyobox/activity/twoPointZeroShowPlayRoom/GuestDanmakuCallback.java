/*
 * Callback for the room's danmaku view: the no-argument a() calls c() on mDanmakuView, and the
 * overload taking an item does nothing.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import master.flame.danmaku.a.u;
import master.flame.danmaku.danmaku.model.e;

class GuestDanmakuCallback implements u {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestDanmakuCallback(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom) {
        this.room = guestShowPlayRoom;
    }

    @Override
    public void a(e danmakuItem) {
    }

    @Override
    public void a() {
        room.mDanmakuView.c();
    }

}
