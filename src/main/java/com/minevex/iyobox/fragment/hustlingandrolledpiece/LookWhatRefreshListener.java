/*
 * Maps the swipe direction to LookWhatContainFragment.loadPage: a top pull passes false and any
 * other direction passes true.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class LookWhatRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final LookWhatContainFragment fragment;

    LookWhatRefreshListener(LookWhatContainFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only an exact TOP match passes false; every other direction value goes to the else
        // branch.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            fragment.loadPage(false);
        } else {
            fragment.loadPage(true);
        }
    }
}
