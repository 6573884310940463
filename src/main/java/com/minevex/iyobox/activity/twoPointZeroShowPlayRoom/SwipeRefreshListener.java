package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener;

class SwipeRefreshListener implements OnRefreshListener {
    final TwoPointZeroHosterShowPlayRoom room;

    SwipeRefreshListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads the room data. Other directions are ignored.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            room.refreshData();
        }
    }
}
