/*
 * Routes the collection list's swipe refresh to loadCollection. A pull from the top passes true,
 * and any other direction, such as a pull from the bottom, passes false.
 */
package com.minevex.iyobox.activity;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class CollectionRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final MyCollectionActivity activity;

    CollectionRefreshListener(MyCollectionActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            this.activity.loadCollection(true);
            return;
        }
        this.activity.loadCollection(false);
    }
}
