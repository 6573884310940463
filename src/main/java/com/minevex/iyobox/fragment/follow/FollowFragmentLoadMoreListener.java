/*
 * Load-more callback for FollowFragment: when the footer triggers, it requests the next page in
 * append mode using the fragment's current page value.
 */
package com.minevex.iyobox.fragment.follow;

import com.minevex.iyobox.controller.OnLoadListener;

class FollowFragmentLoadMoreListener implements OnLoadListener {
    final FollowFragment fragment;

    FollowFragmentLoadMoreListener(final FollowFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        this.fragment.requestPage(true);
    }
}
