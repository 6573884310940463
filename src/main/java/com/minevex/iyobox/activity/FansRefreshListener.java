/*
 * Maps the swipe direction of the fans list's refresh layout to a load mode: pulling from the top
 * calls loadFans(false), and any other direction calls loadFans(true).
 */
package com.minevex.iyobox.activity;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class FansRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final FansRecordActivity activity;

    FansRefreshListener(FansRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            activity.loadFans(false);
        } else {
            activity.loadFans(true);
        }
    }
}
