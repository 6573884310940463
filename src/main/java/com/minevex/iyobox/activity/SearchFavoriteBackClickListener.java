/*
 * Forwards a click, after ButterKnife's debounce base class accepts it, to the favorite-video
 * search activity's onback method. The view binder that constructs the listener is kept in a
 * field.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchFavoriteBackClickListener extends DebouncingOnClickListener {
  final SearchFavoriteVideoActivity$$ViewBinder binder;
  final SearchFavoriteVideoActivity searchFavoriteActivity;

  SearchFavoriteBackClickListener(SearchFavoriteVideoActivity$$ViewBinder binder, SearchFavoriteVideoActivity searchFavoriteActivity) {
    this.binder = binder;
    this.searchFavoriteActivity = searchFavoriteActivity;
  }

  @Override
  public void doClick(View view) {
    this.searchFavoriteActivity.onback();
  }
}
