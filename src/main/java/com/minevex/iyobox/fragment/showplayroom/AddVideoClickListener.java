/*
 * Forwards a debounced tap on its bound view to the video-list fragment's add-video method,
 * keeping the creating view binder beside the fragment.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddVideoClickListener extends DebouncingOnClickListener {
    final HosterVideoListFragment$$ViewBinder outer;
    final HosterVideoListFragment fragment;

    AddVideoClickListener(HosterVideoListFragment$$ViewBinder hosterVideoListFragment$$ViewBinder, HosterVideoListFragment fragment) {
        outer = hosterVideoListFragment$$ViewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class calls this only for a click it lets through, so a burst of
        // rapid taps does not run the add action repeatedly.
        fragment.rl_add_video();
    }
}
