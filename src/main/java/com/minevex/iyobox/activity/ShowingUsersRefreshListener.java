/*
 * Maps the swipe direction to loadUsers. A pull at the top calls loadUsers(false); a pull from any
 * other direction, such as the bottom, calls loadUsers(true).
 */
package com.minevex.iyobox.activity;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class ShowingUsersRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final ShowingUsersActivity activity;

    ShowingUsersRefreshListener(ShowingUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            activity.loadUsers(false);
        } else {
            activity.loadUsers(true);
        }
    }
}
