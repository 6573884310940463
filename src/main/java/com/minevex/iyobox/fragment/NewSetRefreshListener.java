/*
 * Connects the fragment's swipe layout to its data loading. Each gesture calls loadData with a
 * flag that depends on the pull direction.
 */
package com.minevex.iyobox.fragment;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class NewSetRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    final NewSetFragment fragment;

    NewSetRefreshListener(NewSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // pulling from the top reloads the list, pulling from the bottom appends
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            fragment.loadData(false);
        } else {
            // Any direction other than TOP takes this append path.
            fragment.loadData(true);
        }
    }
}
