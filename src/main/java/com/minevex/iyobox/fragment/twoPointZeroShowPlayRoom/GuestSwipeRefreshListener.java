/*
 * Turns each pull on the swipy refresh layout into a call to the fragment's refreshList.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

//下拉、上拉刷新布局事件监听器
class GuestSwipeRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    final PieceGuestFragment fragment;

    GuestSwipeRefreshListener(PieceGuestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The direction is ignored, so pulling down or pulling up triggers the same refresh.
        this.fragment.refreshList();
    }
}
