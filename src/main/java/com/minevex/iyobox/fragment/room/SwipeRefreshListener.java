/*
 * Loads chat messages on the guest chat fragment when the user pulls from the top of the swipe
 * layout; any other direction does nothing.
 */
package com.minevex.iyobox.fragment.room;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class SwipeRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    final GuestChatFragment fragment;

    SwipeRefreshListener(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP)
            fragment.loadMessages();
    }
}
