/*
 * Maps swipe direction to a works reload: pulling from the top calls loadWorks(false), and any
 * other direction calls loadWorks(true).
 */
package com.minevex.iyobox.activity;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class HistoryWorksRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    final HistoryworksByStarActivity activity;

    HistoryWorksRefreshListener(HistoryworksByStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // In HistoryWorksResponseHandler, a false refresh flag clears the list before adding the
        // page, while a true one appends to it.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            activity.loadWorks(false);
        } else {
            activity.loadWorks(true);
        }
    }
}
