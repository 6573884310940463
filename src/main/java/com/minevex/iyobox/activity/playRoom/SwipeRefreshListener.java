/*
 * Calls loadChatHistory only when the refresh is pulled from the top edge. A refresh from any
 * other direction triggers nothing here.
 */
package com.minevex.iyobox.activity.playRoom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class SwipeRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final PlayerActivity activity;

    SwipeRefreshListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            this.activity.loadChatHistory();
        }
    }
}
