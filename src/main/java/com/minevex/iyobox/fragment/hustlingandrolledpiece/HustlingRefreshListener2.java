/*
 * Routes a swipe on HustlingFragment's refresh layout. A pull from the top calls loadChatUp and
 * posts an EmptyMarker on the shared EventBus; a pull from any other direction calls
 * loadData(true).
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import com.minevex.iyobox.data.extra.EmptyMarker;
import com.minevex.iyobox.util.EventBus;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class HustlingRefreshListener2 implements SwipyRefreshLayout.OnRefreshListener {
    final HustlingFragment fragment;

    HustlingRefreshListener2(HustlingFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only an exact TOP match takes this branch.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            fragment.loadChatUp();
            // A new marker is posted on each top refresh; the marker carries no data.
            EmptyMarker marker = new EmptyMarker();
            EventBus.getInstance().post(marker);
        } else {
            fragment.loadData(true);
        }
    }
}
