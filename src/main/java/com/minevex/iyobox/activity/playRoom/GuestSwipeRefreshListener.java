/*
 * Loads chat history when the swipe layout is pulled from the top.
 */
package com.minevex.iyobox.activity.playRoom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener;

/**
 * Triggers chat history loading when the layout is refreshed from the top.
 */
class GuestSwipeRefreshListener implements OnRefreshListener {
    final PlayerByGuestActivity activity;

    GuestSwipeRefreshListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from the bottom does nothing.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            activity.loadChatHistory();
        }
    }
}
