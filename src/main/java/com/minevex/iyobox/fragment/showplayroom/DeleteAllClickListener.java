/*
 * Forwards a debounced tap on its bound view to the video-list fragment's delete-all method.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteAllClickListener extends DebouncingOnClickListener {
    final HosterVideoListFragment$$ViewBinder outer;
    final HosterVideoListFragment fragment;

    DeleteAllClickListener(HosterVideoListFragment$$ViewBinder hosterVideoListFragment$$ViewBinder, HosterVideoListFragment fragment) {
        outer = hosterVideoListFragment$$ViewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; the fragment captured at construction receives the call.
        fragment.detele_all();
    }
}
