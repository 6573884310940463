/*
 * Load-more callback for FollowMeFragment: when the footer triggers, it requests the next page in
 * append mode using the fragment's current page value.
 */
package com.minevex.iyobox.fragment.follow;

import com.minevex.iyobox.controller.OnLoadListener;

class FollowMeLoadMoreListener implements OnLoadListener {
    final FollowMeFragment fragment;

    FollowMeLoadMoreListener(final FollowMeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        this.fragment.requestPage(true);
    }
}
