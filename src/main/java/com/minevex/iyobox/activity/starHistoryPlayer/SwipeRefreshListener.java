/*
 * Loads more messages with loadMessages(true), but only for a pull from the bottom edge. Pulls
 * from the top reach this listener and are ignored.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class SwipeRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final StarHistoryBoardCastPlayer player;

    SwipeRefreshListener(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            this.player.loadMessages(true);
        }
    }
}
