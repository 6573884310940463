/*
 * Butter Knife click binding that passes each tap on the bound view to CreateStudioRoom.change(),
 * once DebouncingOnClickListener has let the click through.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeClickListener extends DebouncingOnClickListener {
    final CreateStudioRoom$$ViewBinder binder;
    final CreateStudioRoom room;

    ChangeClickListener(CreateStudioRoom$$ViewBinder viewBinder, CreateStudioRoom roomvar) {
        this.binder = viewBinder;
        this.room = roomvar;
    }

    @Override
    public void doClick(View view) {
        this.room.change();
    }
}
