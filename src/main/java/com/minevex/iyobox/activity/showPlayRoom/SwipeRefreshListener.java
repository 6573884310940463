/*
 * Turns a pull from the top of the SwipyRefreshLayout into room.toggleOrientation(). Pulls from
 * the bottom do nothing, and this listener does not reset the refresh indicator itself.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class SwipeRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * 外部类的引用
     */
    final HosterShowPlayRoom room;

    SwipeRefreshListener(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            room.toggleOrientation();
        }
    }
}
