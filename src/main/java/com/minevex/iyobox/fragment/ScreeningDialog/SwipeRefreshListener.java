/*
 * Maps the swipe direction on the second-level fragment to a load: a pull from the top reloads
 * page one, and any other direction appends the next page.
 */
package com.minevex.iyobox.fragment.ScreeningDialog;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class SwipeRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final ScreeningSecondYuMengFragment fragment;
    SwipeRefreshListener(ScreeningSecondYuMengFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if(direction == SwipyRefreshLayoutDirection.TOP){
            this.fragment.loadData(false);
        } else {
            this.fragment.loadData(true);
        }

    }


}
