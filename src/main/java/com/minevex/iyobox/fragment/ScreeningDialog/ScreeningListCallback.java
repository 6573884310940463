/*
 * Receives a new movie list and type id from an adapter callback, stores both in the fragment and
 * redraws the grid. Nothing changes while the fragment has no grid adapter yet.
 */
package com.minevex.iyobox.fragment.ScreeningDialog;

import com.minevex.iyobox.adapter.MovieSecondsCallback;
import com.minevex.iyobox.model.MovieSecond;

import java.util.List;

class ScreeningListCallback implements MovieSecondsCallback {

    final ScreeningTitleYuMengFragment fragment;

    ScreeningListCallback(ScreeningTitleYuMengFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMovieSecondsUpdated(List<MovieSecond> moviesList, String typeId) {
        if (null != fragment.gridAdapter) {
            // The fragment now holds the caller's list object itself, so the response callbacks
            // that clear and append to fragment.movies act on that same list.
            fragment.movies = moviesList;
            fragment.filter = typeId;
            fragment.gridAdapter.notifyDataSetChanged();
        }
    }
}
