/*
 * Turns a swipe into a load request: a pull from the top calls loadData(false), and a pull in any
 * other direction calls loadData(true).
 */
package com.minevex.iyobox.fragment.ScreeningDialog;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener;

class ScreeningRefreshListener implements OnRefreshListener {

    final ScreeningTitleYuMengFragment fragment;

    ScreeningRefreshListener(ScreeningTitleYuMengFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only TOP is tested, so every other direction takes the true branch.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            fragment.loadData(false);
        } else {
            fragment.loadData(true);
        }
    }
}
