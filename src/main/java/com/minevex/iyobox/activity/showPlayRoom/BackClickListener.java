/*
 * Routes a click to room.back() on the CreateStudioRoom; the butterknife DebouncingOnClickListener
 * base filters out repeat clicks before it calls doClick.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    /**
     * 外部类的引用
     */
    final CreateStudioRoom$$ViewBinder binder;
    final CreateStudioRoom room;

    BackClickListener(CreateStudioRoom$$ViewBinder binder, CreateStudioRoom createStudioRoom) {
        this.binder = binder;
        room = createStudioRoom;
    }

    @Override
    public void doClick(View v) {
        room.back();
    }
}
