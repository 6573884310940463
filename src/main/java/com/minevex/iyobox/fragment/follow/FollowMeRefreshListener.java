/*
 * Pull-to-refresh callback for FollowMeFragment: it resets page to 1 before requestPage(false), so
 * the response replaces the list with the first page.
 */
package com.minevex.iyobox.fragment.follow;

import com.minevex.iyobox.controller.OnPullListener;

class FollowMeRefreshListener implements OnPullListener {
    final FollowMeFragment fragment;

    FollowMeRefreshListener(final FollowMeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onRefreshTriggered() {
        this.fragment.page = 1;
        this.fragment.requestPage(false);
    }
}
