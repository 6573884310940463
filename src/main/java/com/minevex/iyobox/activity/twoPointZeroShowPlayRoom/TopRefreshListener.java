/*
 * Pull-to-refresh listener for the guest room that loads chat history only when the swipe comes
 * from the top; bottom swipes trigger nothing here.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class TopRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    private final TwoPointZeroGuestShowPlayRoom room;

    TopRefreshListener(TwoPointZeroGuestShowPlayRoom activity) {
        this.room = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            room.loadChatHistory();
        }
    }
}
