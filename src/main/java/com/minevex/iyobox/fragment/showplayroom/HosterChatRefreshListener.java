/*
 * Pull-to-refresh listener for the host chat. Only a pull from the top loads more messages through
 * the fragment's loadMessages; a pull from the bottom does nothing here.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class HosterChatRefreshListener implements com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener {
    final HosterShowRoomChatFragment fragment;

    HosterChatRefreshListener(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            this.fragment.loadMessages();
        }
    }
}
