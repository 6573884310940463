/*
 * Turns a swipe on the SwipyRefreshLayout into a viewer list load. A pull from the top calls
 * loadPeoples(false), and every other direction calls loadPeoples(true).
 */
package com.minevex.iyobox.activity;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class VideoWatchRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    final VideoWacthingActivity activity;

    VideoWatchRefreshListener(VideoWacthingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // Note the inversion: the top pull passes false, and only the non-top direction passes
        // true.
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            activity.loadPeoples(false);
        } else {
            activity.loadPeoples(true);
        }
    }
}
