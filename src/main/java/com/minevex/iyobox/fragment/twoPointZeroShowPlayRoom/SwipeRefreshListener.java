/*
 * Starts loadSeriesInfo on every pull-to-refresh gesture, whatever direction the gesture came
 * from.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * 下拉刷新监听，加载片单列表
 */
class SwipeRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    final PieceHosterFragment host;

    SwipeRefreshListener(PieceHosterFragment host) {
        this.host = host;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        host.loadSeriesInfo(); // 加载片单数据
    }
}
