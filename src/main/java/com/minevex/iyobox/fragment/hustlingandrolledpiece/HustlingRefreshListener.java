/*
 * Calls the owning HustlingContainFragment's loadData when a swipe refresh fires, choosing the
 * flag from the swipe direction.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class HustlingRefreshListener implements com.orangegangsters.github.swipyrefreshlayout.library.v {
    final HustlingContainFragment fragment;

    HustlingRefreshListener(HustlingContainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(SwipyRefreshLayoutDirection direction) {
        // Only TOP passes false; BOTTOM and any other direction fall to the else branch and pass
        // true.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            this.fragment.loadData(false);
        } else {
            this.fragment.loadData(true);
        }
    }
}
