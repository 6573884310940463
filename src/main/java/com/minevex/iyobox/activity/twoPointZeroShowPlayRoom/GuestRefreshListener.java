/*
 * Reloads the guest room's chat history on any pull-to-refresh, top or bottom; unlike
 * TopRefreshListener, it does not check the swipe direction.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class GuestRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    private final TwoPointZeroGuestShowPlayRoom room;

    GuestRefreshListener(TwoPointZeroGuestShowPlayRoom activity) {
        this.room = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        room.loadChatHistory();
    }
}
