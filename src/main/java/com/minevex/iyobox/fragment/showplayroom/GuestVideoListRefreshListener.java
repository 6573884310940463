/*
 * Pull-to-refresh listener for the guest video list. A pull in either direction reloads the whole
 * list through the fragment's loadVideoList, and the direction is ignored.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class GuestVideoListRefreshListener implements com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener {
    final GuestVideoListFragment fragment;

    GuestVideoListRefreshListener(GuestVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        this.fragment.loadVideoList();
    }
}
