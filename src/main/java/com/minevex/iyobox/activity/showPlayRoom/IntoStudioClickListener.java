/*
 * Debounced click handler that the view binder sets on the into-studio button. Each accepted click
 * calls intoStudio() on the activity passed in.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntoStudioClickListener extends DebouncingOnClickListener {
    final CreateStudioRoom$$ViewBinder binder;
    final CreateStudioRoom room;

    IntoStudioClickListener(CreateStudioRoom$$ViewBinder binder, CreateStudioRoom room) {
        this.binder = binder;
        this.room = room;
    }

    @Override
    public void doClick(View view) {
        room.intoStudio();
    }
}
