/*
 * Turns a swipe-to-refresh gesture into a video-list load. Pulling from the top reloads from the
 * start, and any other direction appends the next page. In both cases the second flag is true only
 * when no filter keyword is set.
 */
package com.minevex.iyobox.view;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener;

    class SwipeRefreshDirectionListener implements OnRefreshListener {
    final AddVideoDialog dialog;

    SwipeRefreshDirectionListener(AddVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            this.dialog.loadVideoList(false, "".equals(this.dialog.filterKeyword));
        } else {
            this.dialog.loadVideoList(true, "".equals(this.dialog.filterKeyword));
        }
    }
}
