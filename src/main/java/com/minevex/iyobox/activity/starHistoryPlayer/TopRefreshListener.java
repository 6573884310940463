/*
 * Pull-to-refresh listener for the chat list: only a pull from the top loads more chat history,
 * and pulls from the bottom are ignored.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class TopRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code TopRefreshListener}.
     *
     * @param parent the base object.
     */
    TopRefreshListener(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // 下拉加载数据
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            final StarHistoryVideoPlayer player = this.parent;
            // The gift score handler also calls loadChatMessages, so the same loader serves both
            // the first fill and later pulls.
            player.loadChatMessages();
        }
    }
}
