/*
 * Routes a debounced click to SearchMovieActivity.onback. ButterKnife's base class ignores further
 * taps until it re-enables clicks on a later main-thread post.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchMovieBackClickListener extends DebouncingOnClickListener {
    final SearchMovieActivity$$ViewBinder binder;
    final SearchMovieActivity activity;

    SearchMovieBackClickListener(SearchMovieActivity$$ViewBinder binder, SearchMovieActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onback();
    }
}
