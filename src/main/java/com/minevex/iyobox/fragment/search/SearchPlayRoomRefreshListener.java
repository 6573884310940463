/*
 * Maps the swipe direction to a load: pulling from the top calls loadData(false), and any other
 * direction, such as pulling from the bottom, calls loadData(true).
 */
package com.minevex.iyobox.fragment.search;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class SearchPlayRoomRefreshListener implements com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener {
	final SearchPlayRoomFragment fragment;

	SearchPlayRoomRefreshListener(SearchPlayRoomFragment fragment) {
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
