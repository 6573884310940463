package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.orangegangsters.github.swipyrefreshlayout.library.v;

class SwipeRefreshListener implements v {
    final TwoPointZeroHosterShowPlayRoom room;

    SwipeRefreshListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void a(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads the room data. Other directions are ignored.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            room.refreshData();
        }
    }
}
