/*
 * Maps the swipe direction to a load. A pull from the top reloads with refresh false, and any
 * other direction loads with refresh true. The second argument is true only when the fragment's
 * keyword is the empty string.
 */
package com.minevex.iyobox.fragment.search;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class FavoriteMovieRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
  final SearchAddFavoriteMovieFragment fragment;

  FavoriteMovieRefreshListener(SearchAddFavoriteMovieFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(SwipyRefreshLayoutDirection direction) {
    if (direction == SwipyRefreshLayoutDirection.TOP) {
      fragment.loadMovies(false, "".equals(fragment.keyword));
    } else {
      fragment.loadMovies(true, "".equals(fragment.keyword));
    }
  }
}
