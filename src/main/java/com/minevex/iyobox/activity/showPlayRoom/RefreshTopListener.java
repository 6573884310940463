/*
 * Pull-to-refresh listener for GuestShowPlayRoom that loads chat history only when the pull comes
 * from the top. Refreshes from any other direction do nothing.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class RefreshTopListener implements com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener {
  final GuestShowPlayRoom target;

  RefreshTopListener(GuestShowPlayRoom target) {
    super();
    this.target = target;
  }

  @Override 
  public void onRefresh(SwipyRefreshLayoutDirection direction) {
    if (direction == SwipyRefreshLayoutDirection.TOP) {
      target.loadChatHistory();
    } else {
      return;
    } ;
  }
}
