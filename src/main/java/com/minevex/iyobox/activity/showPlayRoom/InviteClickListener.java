/*
 * Routes a click to room.yaoqing() on the HosterShowPlayRoom; the butterknife
 * DebouncingOnClickListener base filters out repeat clicks before it calls doClick.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteClickListener extends DebouncingOnClickListener {

    /**
     * 外部类的引用
     */
    final HosterShowPlayRoom$$ViewBinder binder;
    final HosterShowPlayRoom room;

    InviteClickListener(HosterShowPlayRoom$$ViewBinder binder, HosterShowPlayRoom hosterShowPlayRoom) {
        this.binder = binder;
        room = hosterShowPlayRoom;
    }

    @Override
    public void doClick(View v) {
        room.yaoqing();
    }
}
