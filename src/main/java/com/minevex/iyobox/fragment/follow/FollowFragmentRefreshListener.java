/*
 * Pull-to-refresh callback for FollowFragment: it resets page to 1 before calling
 * requestPage(false), so the response replaces the list with the first page.
 */
package com.minevex.iyobox.fragment.follow;

import com.minevex.iyobox.controller.OnPullListener;

class FollowFragmentRefreshListener implements OnPullListener {
    final FollowFragment fragment;

    FollowFragmentRefreshListener(final FollowFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onRefreshTriggered() {
        this.fragment.page = 1;
        this.fragment.requestPage(false);
    }
}
