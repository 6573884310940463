/*
 * Debounced Butter Knife listener on the video list screen that calls searchclick on
 * MyScreeningRoomVideoListActivity for each accepted tap. Repeat taps inside the library's
 * debounce window are dropped.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoListSearchClickListener extends DebouncingOnClickListener {
    final MyScreeningRoomVideoListActivity$$ViewBinder binder;
    final MyScreeningRoomVideoListActivity activity;

    VideoListSearchClickListener(MyScreeningRoomVideoListActivity$$ViewBinder binder, MyScreeningRoomVideoListActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        this.activity.searchclick();
    }
}
