/*
 * Turns a swipe on the VideoHistoryRecordFragment list into a call to its loadRecords.
 */
package com.minevex.iyobox.fragment.starHistory;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class VideoHistoryRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final VideoHistoryRecordFragment fragment;

    VideoHistoryRefreshListener(VideoHistoryRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from the top passes false, which makes the reply replace the records. Any other
        // direction passes true, which appends the next page.
        if(direction== SwipyRefreshLayoutDirection.TOP)
            fragment.loadRecords(false);
        else
            fragment.loadRecords(true);
    }
}
