/*
 * Swipe-refresh handler that calls the fragment's loadChatRecord only for a pull from the top
 * edge; a pull from any other direction does nothing.
 */
package com.minevex.iyobox.fragment.room;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class HosterChatRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final HosterChatFragment fragment;

    HosterChatRefreshListener(HosterChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            fragment.loadChatRecord();
        }
    }
}
