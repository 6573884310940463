/*
 * Click handler for a view bound by CreateStudioRoom$$ViewBinder. Butterknife's
 * DebouncingOnClickListener drops rapid repeat clicks, and each accepted click reaches doClick,
 * which calls add_video on the room.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddVideoClickListener extends DebouncingOnClickListener {
    final CreateStudioRoom$$ViewBinder binder;
    final CreateStudioRoom room;

    AddVideoClickListener(CreateStudioRoom$$ViewBinder viewBinder, CreateStudioRoom studioRoom) {
        binder = viewBinder;
        room = studioRoom;
    }

    @Override
    public void doClick(View view) {
        room.add_video();
    }
}
