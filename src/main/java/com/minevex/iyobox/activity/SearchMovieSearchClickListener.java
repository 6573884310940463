/*
 * Passes a debounced click, with its view, to SearchMovieActivity.serachMoive. ButterKnife's base
 * class ignores further taps until it re-enables clicks on a later main-thread post.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchMovieSearchClickListener extends DebouncingOnClickListener {
    final SearchMovieActivity$$ViewBinder binder;
    final SearchMovieActivity activity;

    SearchMovieSearchClickListener(SearchMovieActivity$$ViewBinder binder, SearchMovieActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.serachMoive(view);
    }
}
