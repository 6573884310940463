/*
 * Pull-to-refresh listener for GuestShowPlayRoom that reloads the online people on every refresh,
 * whatever direction the gesture came from.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class RefreshBottomListener implements com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener {
  final GuestShowPlayRoom target;

  RefreshBottomListener(GuestShowPlayRoom target) {
    super();
    this.target = target;
  }

  @Override 
  public void onRefresh(SwipyRefreshLayoutDirection direction) {
    target.loadOnlinePeople();
  }
}
