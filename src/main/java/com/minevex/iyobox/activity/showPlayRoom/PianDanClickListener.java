/*
 * Routes a click to room.OnClickPianDan() on the HosterShowPlayRoom; the butterknife
 * DebouncingOnClickListener base filters out repeat clicks before it calls doClick.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PianDanClickListener extends DebouncingOnClickListener {

    /**
     * 外部类的引用
     */
    final HosterShowPlayRoom$$ViewBinder binder;
    final HosterShowPlayRoom room;

    PianDanClickListener(HosterShowPlayRoom$$ViewBinder binder, HosterShowPlayRoom hosterShowPlayRoom) {
        this.binder = binder;
        room = hosterShowPlayRoom;
    }

    @Override
    public void doClick(View v) {
        room.OnClickPianDan();
    }
}
