/*
 * Routes swipe refreshes by direction. Pulling from the top reloads the main model and posts an
 * EmptyMarker on the event bus. Any other direction loads more messages with loadMore set to true.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import com.minevex.iyobox.data.extra.EmptyMarker;
import com.minevex.iyobox.util.EventBus;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class RolledPieceSwipeRefreshListener implements com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener {
    final RolledPieceFragment fragment;

    RolledPieceSwipeRefreshListener(RolledPieceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            fragment.loadPieceModel();
            EventBus.getDefault().post(new EmptyMarker());
        } else {
            fragment.loadMessageList(true);
        }
    }
}
