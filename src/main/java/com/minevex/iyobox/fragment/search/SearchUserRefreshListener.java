/*
 * Maps the swipe direction to a user load. A pull from the top calls loadData with refresh false,
 * and any other direction calls it with refresh true.
 */
package com.minevex.iyobox.fragment.search;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class SearchUserRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
  final SearchUserFragment fragment;

  SearchUserRefreshListener(SearchUserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(SwipyRefreshLayoutDirection direction) {
    if (direction == SwipyRefreshLayoutDirection.TOP) {
      fragment.loadData(false);
    } else {
      fragment.loadData(true);
    }
  }
}
