/*
 * Pull-to-refresh listener for the chat list. It loads older chat history only when the swipe
 * comes from the top; swipes from the bottom do nothing.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class RefreshListener
  implements SwipyRefreshLayout.OnRefreshListener
{
  final GuestShowRoomChatFragment fragment;

  RefreshListener(GuestShowRoomChatFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(SwipyRefreshLayoutDirection direction)
  {
    if (direction == SwipyRefreshLayoutDirection.TOP)
      this.fragment.loadChatHistory();
  }
}
