/*
 * Calls loadRecords on the video-record fragment with false for a pull from the top and true for a
 * pull from any other direction. It does no other work, so how the flag is used is up to
 * loadRecords.
 */
package com.minevex.iyobox.fragment.starHistory;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * Reloads the records when pulled from the top, loads more otherwise.
 */
class PlayVideoRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    private final PlayVideoRecordFrament fragment;

    PlayVideoRefreshListener(PlayVideoRecordFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only TOP maps to false; a BOTTOM pull, or any other direction value, maps to true.
        final boolean refresh = direction == SwipyRefreshLayoutDirection.TOP;
        if (refresh) {
            fragment.loadRecords(false);
        } else {
            fragment.loadRecords(true);
        }
    }
}
