/*
 * Passes a debounced click, together with the clicked view, to the favorite-video search
 * activity's serachMoive method. The view binder that builds this listener is kept as a field.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchFavoriteClickListener extends DebouncingOnClickListener {
  final SearchFavoriteVideoActivity$$ViewBinder binder;
  final SearchFavoriteVideoActivity searchFavoriteActivity;

  SearchFavoriteClickListener(SearchFavoriteVideoActivity$$ViewBinder binder, SearchFavoriteVideoActivity searchFavoriteActivity) {

    this.binder = binder;
    this.searchFavoriteActivity = searchFavoriteActivity;
  }

  @Override
  public void doClick(View view) {
    this.searchFavoriteActivity.serachMoive(view);
  }
}
